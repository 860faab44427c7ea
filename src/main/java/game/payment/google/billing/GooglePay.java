/*
 * Connects Google Play Billing to the Lua side of a Cocos2d-x game through a lazily created
 * singleton. init builds the BillingClient, attaches purchaseListener and starts a connection, so
 * it must run before any other method, because billingClient is null until then. purchase looks up
 * one in-app product and launches the billing flow on the Activity given to init. The flow's
 * outcome reaches purchaseListener, which sends each purchased item as JSON to the Lua global
 * BuyGoogleGoodSucc, or a numeric code to BuyGoodFail. queryNonConsumedPurchases re-reports items
 * still owned, consumePurchase consumes a token supplied by the caller, and every Lua call is
 * posted with runOnGLThread.
 */
package game.payment.google.billing;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

import main.org.cocos2dx.lua.GameActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class GooglePay {
    /**
     * Set only by the first getInstance call and used only to post Lua callbacks onto the GL
     * thread.
     */
    private GameActivity gameActivity;
    /**
     * Set by init; this is the Activity that launchBillingFlow opens the purchase screen on, which
     * may differ from gameActivity.
     */
    private Activity activity;
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    private static volatile GooglePay instance;
    /**
     * Registered on the client in init; it receives the outcome of every launchBillingFlow. A
     * non-empty list is handled only when the code is OK; a null or empty list is mapped from the
     * response code to a failure code.
     */
    private final PurchasesUpdatedListener purchaseListener = new PurchasesUpdatedListener() {
        @Override //监听购买结果
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
            String debugMessage = billingResult.getDebugMessage();
            Log.d(TAG,"--》"+ debugMessage);
            // A non-empty list that comes with a non-OK code falls through both branches and
            // nothing is sent to Lua.
            if (list != null && list.size() > 0) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG,"购买成功，开始消耗商品");
                    for (Purchase purchase : list) {
                        Log.d(TAG,"packageName->" + purchase.getPackageName());
                        // Only the first product id of each purchase is logged and reported, so a
                        // purchase with several products is reported as its first one.
                        Log.d(TAG,"productId->" + purchase.getProducts().get(0));
                        Log.d(TAG,"productToken->" + purchase.getPurchaseToken());
                        Log.d(TAG,"googleOrderId->" + purchase.getOrderId());
                        Log.d(TAG,"purchaseTime->" + purchase.getPurchaseTime());

                        // The same five-field JSON shape is built in queryNonConsumedPurchases, so
                        // Lua handles fresh and re-reported purchases alike. A JSONException is
                        // only printed, so the fields added before it are still sent.
                        JSONObject json = new JSONObject();
                        try {
                            json.put("packageName", purchase.getPackageName());
                            json.put("productId", purchase.getProducts().get(0));
                            json.put("productToken", purchase.getPurchaseToken());
                            json.put("googleOrderId", purchase.getOrderId());
                            json.put("purchaseTime", purchase.getPurchaseTime());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Purchases in any state other than PURCHASED, such as pending ones that
                        // enablePendingPurchases allows, produce no callback here.
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) { //购买成功
                            // Lua must be called on the GL thread, not the billing callback
                            // thread; json is effectively final, so the Runnable can capture it.
                            gameActivity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("BuyGoogleGoodSucc", json.toString());
                                }
                            });
                        }

                    }
                }
            } else {
                // Failure codes sent to Lua: -1 connection problem (disconnected, timeout), -2
                // user cancelled, -3 unsupported or unavailable, -4 invalid request or general
                // error. Codes with no case, including OK with an empty list, send nothing.
                switch (billingResult.getResponseCode()) {
                    //购买没有成功
                    case BillingClient.BillingResponseCode.USER_CANCELED:
                        Log.d(TAG,"取消");
                        gameActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("BuyGoodFail", "-2");
                            }
                        });
                        break;
                    case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                        Log.d(TAG,"提供给 API 的无效参数");
                        gameActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("BuyGoodFail", "-4");
                            }
                        });
                        break;
                    case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                        Log.d(TAG,"功能不支持");
                        gameActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("BuyGoodFail", "-3");
                            }
                        });
                        break;
                    case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                        Log.d(TAG,"商品不存在");
                        gameActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("BuyGoodFail", "-4");
                            }
                        });
                        break;
                    // The item is still owned from an earlier purchase, so instead of failing, the
                    // owned purchases are re-queried. This makes Lua receive BuyGoogleGoodSucc for
                    // that purchase and gives it the token it needs to consume it.
                    case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                        Log.d(TAG,"未消耗掉");
                        queryNonConsumedPurchases();
                        break;
                    case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                        Log.d(TAG,"不可购买");
                        gameActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("BuyGoodFail", "-3");
                            }
                        });
                        break;
                    case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                        Log.d(TAG,"服务未连接");
                        gameActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("BuyGoodFail", "-1");
                            }
                        });
                        break;
                    case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                        Log.d(TAG,"服务不可用");
                        gameActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("BuyGoodFail", "-3");
                            }
                        });
                        break;
                    case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                        Log.d(TAG,"购买不可用");
                        gameActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("BuyGoodFail", "-3");
                            }
                        });
                        break;
                    case BillingClient.BillingResponseCode.ERROR:
                        Log.d(TAG,"错误");
                        gameActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("BuyGoodFail", "-4");
                            }
                        });
                        break;
                    case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                        Log.d(TAG,"服务连接超时");
                        gameActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("BuyGoodFail", "-1");
                            }
                        });
                        break;
                }
            }
        }
    };

    /**
     * Private so that instances only come from getInstance.
     */
    private GooglePay(GameActivity gameActivity){
        this.gameActivity = gameActivity;
    }

    /**
     * Double-checked locking: the lock is taken only while instance is null. After the first call,
     * the gameActivity argument is ignored, and the first Activity stays in use.
     */
    public static GooglePay getInstance(GameActivity gameActivity) {
        if (instance == null) {
            synchronized (GooglePay.class) {
                if (instance == null) {
                    instance = new GooglePay(gameActivity);
                }
            }
        }
        return instance;
    }

    /***
     * 客户端未就绪时重新连接google支付服务，连接断开时通知Lua
     */
    public void restartConnection(){
        // The isReady guard keeps a second connection from starting while one is up. It needs init
        // to have run, or billingClient is null.
        if (!billingClient.isReady()) { // 检查google支付服务是否连接成功
            Log.d(TAG, "BillingClient: Start restartConnection...");
            billingClient.startConnection(new BillingClientStateListener() {

                //未连接到Google服务
                @Override
                public void onBillingServiceDisconnected() {
                    gameActivity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only a disconnect is reported, as -1 to GoogleConnectionResult;
                            // onBillingSetupFinished is empty, so Lua gets no message when setup
                            // succeeds or fails.
                            Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("GoogleConnectionResult", "-1");
                        }
                    });
                }

                //连接设置完成
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {

                }
            });
        }
    }

    /***
     * 查询已购买但尚未消耗的商品，并逐个通知Lua
     */
    public void queryNonConsumedPurchases(){
        Log.d(TAG, "queryNonConsumedPurchase");
        // When the client is not ready this returns without any callback to Lua.
        if (billingClient.isReady()) {
            // "inapp" limits the query to one-time products, the same type that purchase uses.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchasesResponseListener() {
                @Override //监听查询结果
                public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                    // Callbacks are sent only when the list is non-empty and the code is OK; each
                    // purchase in the PURCHASED state goes to BuyGoogleGoodSucc, one call per
                    // purchase, in list order.
                    if (list.size() > 0) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            Log.d(TAG, "查询未消耗商品");

                            for (Purchase purchase : list) {
                                Log.d(TAG, "PurchaseToken->" + purchase.getPurchaseToken());
                                JSONObject json = new JSONObject();
                                try {
                                    json.put("packageName", purchase.getPackageName());
                                    json.put("productId", purchase.getProducts().get(0));
                                    json.put("productToken", purchase.getPurchaseToken());
                                    json.put("googleOrderId", purchase.getOrderId());
                                    json.put("purchaseTime", purchase.getPurchaseTime());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) { //购买成功
                                    gameActivity.runOnGLThread(new Runnable() {
                                        @Override
                                        public void run() { //购买成功
                                            Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("BuyGoogleGoodSucc", json.toString()); //通知cc购买成功
                                        }
                                    });
                                }

                            }
                        }
                    }
                }
            });
        }
    }

    /***
     * 消耗购买凭据对应的商品；客户端未就绪时通知Lua购买失败
     */
    private String mPurchaseToken;
    public void consumePurchase(String purchaseToken){
        if (billingClient.isReady()) {
            mPurchaseToken=purchaseToken;
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchaseToken)
                            .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String s) {
                    //监听消耗结果
                    Log.e(TAG,"onConsumeResponse code = " + billingResult.getResponseCode()+" ,  msg = " + billingResult.getDebugMessage()+" , purchaseToken = "+mPurchaseToken);
                    Log.d(TAG, "onConsumeResponse: " + s);
                    // The consume result is only logged: neither success nor failure is reported
                    // to Lua, so Lua learns nothing of the outcome.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Log.d(TAG,"consume  success ");
                    }
                }
            };
            // consumeAsync returns at once; onConsumeResponse runs later with the result and the
            // token that was consumed.
            billingClient.consumeAsync(consumeParams, listener); //执行消耗
        }else{
            // A client that is not ready is reported as -1, the same code as a lost connection
            // during purchase.
            gameActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("BuyGoodFail", "-1");
                }
            });
        }
    }

    /**
     * Null until init runs; every public method except getInstance reads it without a null check.
     */
    private BillingClient billingClient;

    /**
     * Builder calls must come before build(): the purchase listener and pending-purchase support
     * are fixed on the client at creation, so purchaseListener receives all billing-flow results.
     */
    public void init(Activity context) {
        activity = context;
        BillingClient.Builder billingClientBuilder = BillingClient.newBuilder(context); // 创建BillingClient.Builder
        billingClientBuilder.setListener(purchaseListener); // 设置购买监听器
        billingClientBuilder.enablePendingPurchases(); // 启用待处理购买
        billingClient = billingClientBuilder.build(); // 初始化BillingClient
        if (!billingClient.isReady()) { // 检查google支付服务是否连接成功
            Log.d(TAG, "BillingClient: Start connection...");
            // Both connection callbacks are empty, so the result of this first connection is never
            // reported; later calls see it only through isReady.
            billingClient.startConnection(new BillingClientStateListener() {

                //连接设置完成
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                }

                //未连接到Google服务
                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }
    }

    /***
     * 客户端未就绪时重新连接
     */
    public void ensureConnected(){
        // Duplicates the check inside restartConnection, so calling either gives the same outcome.
        if(!billingClient.isReady()){
            restartConnection();
        }
    }

    /**
     * Stored so the asynchronous details callback can match the returned product. A second
     * purchase call before the callback arrives overwrites it, and the earlier response is then
     * compared against the newer id.
     */
    private String mProductId;

    /***
     * 查询商品详情，找到匹配的商品后在 activity 启动支付流程；失败时通知Lua
     */
    public void purchase(String productId) {
        Log.d(TAG, "BuyGood: " + productId);
        // Not ready sends BuyGoodFail -1 at once, without trying to reconnect; ensureConnected is
        // separate.
        if (billingClient.isReady()) { // 如果客户端已连接
            mProductId = productId;
            // 创建QueryProductDetailsParams
            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            QueryProductDetailsParams.Product.Builder productParamsBuilder = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(mProductId)
                    .setProductType("inapp");
            productList.add(productParamsBuilder.build());
            QueryProductDetailsParams.Builder queryParamsBuilder = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList);
            // 执行查询
            QueryProductDetailsParams queryParams = queryParamsBuilder.build();
            billingClient.queryProductDetailsAsync(queryParams, new ProductDetailsResponseListener() {
                @Override
                public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                    // 如果查询成功
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // The billing flow is launched for each returned entry whose id matches;
                        // if OK comes back with no matching entry, such as an unknown id, no flow
                        // opens and Lua gets no callback.
                        for (ProductDetails productDetails : productDetailsList) {
                            if (mProductId.equals(productDetails.getProductId())) {
                                Log.d(TAG, "onProductDetailsResponse: mProduct can buy");
                                Log.d(TAG, productDetails.toString());
                                // 构造ProductDetailsParamsList
                                List<BillingFlowParams.ProductDetailsParams> detailParamsList = new ArrayList<>();
                                BillingFlowParams.ProductDetailsParams.Builder detailParamsBuilder  = BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails);
                                detailParamsList.add(detailParamsBuilder.build());
                                BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(detailParamsList);
                                // The flow opens on the Activity given to init; its result does
                                // not come back here but arrives in purchaseListener.
                                BillingFlowParams flowParams = flowParamsBuilder.build();
                                // 启动支付
                                billingClient.launchBillingFlow(activity, flowParams);
                            }
                        }
                    }else{
                        // Any non-OK result from the details query is reported as -1, whatever its
                        // response code.
                        gameActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("BuyGoodFail", "-1");
                            }
                        });
                    }
                }
            });
        }else{
            gameActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("BuyGoodFail", "-1");
                }
            });
        }
    }

    /**
     * Shared tag for every log line in this class; it is public and not final, so code outside the
     * class can replace it.
     */
    public static String TAG = "============GooglePay============";
}
