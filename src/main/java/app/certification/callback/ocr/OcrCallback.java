package app.certification.callback.ocr;

/**
 * Result of an OCR or face-verification HTTP request, delivered on the main thread. onSuccess gets the body of an HTTP 200 answer;
 * onFailure gets any other status with its body, or -1 with the error text when no answer came.
 */
public interface OcrCallback {

    void onSuccess(String responseBody);

    void onFailure(int statusCode, byte[] responseBody);
}
