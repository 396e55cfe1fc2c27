/*
 * Static entry points whose results reach JavaScript through ExportJavaFunction.CallBackToJS,
 * keyed by this class and the calling method's name. Each call hands its work to the main thread,
 * through m_Handler or through mMainActivity.runOnUiThread, so the view and SDK calls run there.
 * Splash methods drive MainActivity.mSplashDialog, which must be non-null when the posted task
 * runs. The ad, privacy, game and payment methods forward to the McSdkManager singleton and turn
 * listener events into JSON or plain string replies.
 */
package demo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.evvilor.McSdkManager;
import com.evvilor.tejbsz.PayListener;
import com.evvilor.tejbsz.putev;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSBridge {
    /**
     * Bound to the main Looper when the class loads, so every task posted here runs on the UI
     * thread, in the order the tasks were posted.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Must be assigned before PayTo or orderQuery, which call runOnUiThread on it; onShowPrivacy
     * passes it to ysxy as is.
     */
    public static Activity mMainActivity = null;

    /*
     * 隐藏默认启动图片
     * */
    public static void hideSplash(){
       m_Handler.post(new Runnable() {
           @Override
           public void run() {
               MainActivity.mSplashDialog.dismissSplash();
           }
       });
    }

    /*
     * 字体颜色
     * */
    public static void setFontColor(String color){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException on text it cannot parse, here on the main thread.
                MainActivity.mSplashDialog.setFontColor(Color.parseColor(color));
            }
        });
    }

    /*
     * 设置提示语
     * tips：String数组
     * */
    public static void setTips(JSONArray tips){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // If reading an element fails, the exception is printed and setTips is never
                // reached, so the dialog keeps its previous tips.
                try{
                    String[] tipsArray = new String[tips.length()];
                    for (int i=0;i<tips.length();i++){
                        tipsArray[i] = tips.getString(i);
                    }
                    MainActivity.mSplashDialog.setTips(tipsArray);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }

    /*
    * 背景颜色
    * 例如：#000000
    * */
    public static void bgColor(String color) {
       m_Handler.post(new Runnable() {
           @Override
           public void run() {
               MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(color));
           }
       });
    }

    /*
    * 进度
    * */
    public static void loading(double percent){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The cast truncates toward zero, so 57.9 shows as 57.
                MainActivity.mSplashDialog.setPercent((int)percent);
            }
        });
    }

    /*
    * 是否显示提示语
    * */
    public static void showTextInfo(boolean show){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.showTextInfo(show);
            }
        });
    }

    public static void onShowBannerAD() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                McSdkManager.getInstance().nucgfl(null);
            }
        });
    }

    public static void onShowInsertAD() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                System.out.println("展示插屏****");
                McSdkManager.getInstance().fxu(null);
            }
        });
    }

    public static void onShowVideoAD() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Every outcome is reported under the same callback name: code "200" on award,
                // "201" on failure, "202" on a close before completion, and an empty object on a
                // completed close. The codes are strings, not numbers.
                McSdkManager.getInstance().ow(new putev() {
                    @Override
                    public void onGgShow() {

                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onCompleteAward() {
                        System.out.println("一般在这里播放完毕发放道具");
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("code", "200");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ExportJavaFunction.CallBackToJS(JSBridge.class, "onShowVideoAD",obj.toString());
                    }


                    @Override
                    public void onClose(boolean hasfinish) {
                        System.out.println("视频关闭");
                        System.out.println("hasfinish表示，视频是否已经播放完成");

                        JSONObject obj = new JSONObject();

                        // A finished close sends "{}" with no code, so if both onCompleteAward and
                        // onClose fire, JS receives "200" first and then an empty object.
                        if(!hasfinish){//未播放完成
                            try {
                                //202未播放完成
                                obj.put("code", "202");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        ExportJavaFunction.CallBackToJS(JSBridge.class, "onShowVideoAD",obj.toString());
                    }

                    @Override
                    public void onFailed(String error) {
                        System.out.println("视频失败");

                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("code", "201");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ExportJavaFunction.CallBackToJS(JSBridge.class, "onShowVideoAD",obj.toString());

                    }
                });
            }
        });
    }

    //拿到gType的类型值回调给js
    public static void getGGType() {
        // This print runs on the calling thread, while the value is read later on the main thread.
        System.out.print("进入获取值");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                int ggValue = McSdkManager.getInstance().getGGValue();
                System.out.print("当前的广告策略值gType:  " + ggValue);


                JSONObject obj = new JSONObject();
                try {
                    // gType is stored as a JSON number, unlike the string codes used for video
                    // results; for example, a value of 2 sends {"gType":2}.
                    obj.put("gType", ggValue);
                    System.out.print("当前的广告策略值gType:  " + ggValue);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ExportJavaFunction.CallBackToJS(JSBridge.class, "getGGType", obj.toString());
            }
        });
    }


    public static void  onShowPrivacy() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                System.out.println("展示隐私策略****");
                McSdkManager.getInstance().ysxy(mMainActivity);
            }
        });
    }

    public static void  moreGame() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                System.out.println("展示隐私策略****");
                McSdkManager.getInstance().more();
            }
        });
    }

    public static void  PayTo(String id, String price,String xnamer) {
        System.out.println("调用支付");
        // Unlike most methods here, this uses mMainActivity rather than m_Handler, so it throws
        // NullPointerException if that field is still null.
        mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Parsing happens inside the task, so a non-numeric id or price throws
                // NumberFormatException on the UI thread rather than in the caller.
                int _id = Integer.parseInt(id);   //int 道具ID
                float _price = Float.parseFloat(price); //float 价格
                McSdkManager.getInstance().mcpay(_id, _price, xnamer, new PayListener() {
                    @Override
                    public void onSuccess(int i) {
                        System.out.println("支付成功发放道具" + i);
                        // JS receives "1" on success and "0" for both failure and cancel, so it
                        // cannot tell those two apart; the listener's int is only logged.
                        ExportJavaFunction.CallBackToJS(JSBridge.class, "PayTo", "1");
                    }

                    @Override
                    public void onFalse(int i) {
                        System.out.println("支付失败发放道具" + i);
                        ExportJavaFunction.CallBackToJS(JSBridge.class, "PayTo", "0");
                    }

                    @Override
                    public void onCancel(int i) {
                        System.out.println("支付失败发放道具" + i);
                        ExportJavaFunction.CallBackToJS(JSBridge.class, "PayTo", "0");
                    }
                });
            }
        });

    }

    public static void  orderQuery() {
        System.out.println("调用支付");
        mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only onSuccess replies, sending its int as a string; onFalse and onCancel send
                // nothing, so JS gets no callback in those cases.
                McSdkManager.getInstance().doQuery(new PayListener() {
                    @Override
                    public void onSuccess(int i) {
                        System.out.println("支付成功发放道具" + i);
                        ExportJavaFunction.CallBackToJS(JSBridge.class, "orderQuery", i+"");
                    }

                    @Override
                    public void onFalse(int i) {
                    }

                    @Override
                    public void onCancel(int i) {

                    }
                });
            }
        });

    }



}
