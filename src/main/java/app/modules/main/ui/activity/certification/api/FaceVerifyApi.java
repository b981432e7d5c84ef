/*
 * A single lazily created instance passes both face-verification calls to FaceTokenHelper's
 * singleton and changes only the callback type. verify takes the biz token that getBizToken
 * produces, so the two calls run in that order.
 */
package app.modules.main.ui.activity.certification.api;

import android.content.Context;

import app.certification.callback.http.FaceResultCallback;
import app.certification.callback.ocr.OcrCallback;
import core.app.main.ui.activity.certification.face.FaceTokenHelper;

/**
 * The face-verification calls (biz token, then verify) for callers that use FaceResultCallback;
 * the requests are the ones FaceTokenHelper describes.
 */
public class FaceVerifyApi {

    private static FaceVerifyApi instance;

    /**
     * Because the method is synchronized, the null check and the assignment happen as one step, so
     * concurrent first calls still create only one instance.
     */
    public static synchronized FaceVerifyApi getInstance() {
        if (instance == null) {
            instance = new FaceVerifyApi();
        }
        return instance;
    }

    public void getBizToken(Context context, String url, String sign, String signVersion,
                            String livenessType, int comparisonType, String idcardName,
                            String idcardNumber, String uuid, byte[] imageRef, FaceResultCallback callback) {
        // Every argument goes to fetchBizToken in the same order, and none is checked or altered
        // here.
        FaceTokenHelper.getInstance().fetchBizToken(context, url, sign, signVersion, livenessType,
                comparisonType, idcardName, idcardNumber, uuid, imageRef, forward(callback));
    }

    public void verify(Context context, String url, String sign, String signVersion, String bizToken,
                       byte[] megliveData, FaceResultCallback callback) {
        // bizToken and megliveData are passed unchanged, together with the signature values the
        // caller supplies.
        FaceTokenHelper.getInstance().verifyResult(context, url, sign, signVersion, bizToken, megliveData, forward(callback));
    }

    /**
     * Adapts a FaceResultCallback to the OcrCallback that FaceTokenHelper expects. A success
     * passes the response body through, and a failure passes its status code and raw bytes. A null
     * callback fails only when a result arrives.
     */
    static OcrCallback forward(final FaceResultCallback callback) {
        return new OcrCallback() {
            @Override
            public void onSuccess(String responseBody) {
                callback.onSuccess(responseBody);
            }

            @Override
            public void onFailure(int statusCode, byte[] responseBody) {
                callback.onFailure(statusCode, responseBody);
            }
        };
    }
}
