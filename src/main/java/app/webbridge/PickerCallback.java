/*
 * Answers the three buttons of the picture dialog for one pending request, and each button first
 * closes the dialog if it is still showing. The gallery button then opens the image picker with
 * requestCode. The camera button opens the camera screen chosen by the bridge's requestType,
 * passing pickType as that screen's request code. The two codes later tell
 * WebBridge.onActivityResult where the image came from.
 */
package app.webbridge;

import app.dialog.PicDialog;

/** Listener for the "拍照/相册" buttons of the picture dialog. */
public class PickerCallback implements PicDialog.PicListener {

    public final WebBridge owner;
    public final int pickType;
    public final int requestCode;

    public PickerCallback(WebBridge owner, int pickType, int requestCode) {
        this.owner = owner;
        this.pickType = pickType;
        this.requestCode = requestCode;
    }

    @Override
    public void onGallery() {
        if (WebBridge.getPicker(owner) != null && WebBridge.getPicker(owner).isVisible()) {
            WebBridge.getPicker(owner).dismiss();
        }
        WebBridge.pickImageFor(owner, requestCode);
    }

    @Override
    public void onCamera() {
        if (WebBridge.getPicker(owner) != null && WebBridge.getPicker(owner).isVisible()) {
            WebBridge.getPicker(owner).dismiss();
        }
        // The values 21, 22 and 23 are set by takeCertificatePic, takeLeqiPic and getAppTruckPic,
        // and any other value opens no camera.
        switch (WebBridge.getPendingType(owner)) {
            case 21:
                WebBridge.startCamera2For(owner, pickType);
                break;
            case 22:
                WebBridge.startLeqiCameraFor(owner, pickType);
                break;
            case 23:
                WebBridge.startTruckCameraFor(owner, pickType);
                break;
            default:
                break;
        }
    }

    @Override
    public void cancel() {
        if (WebBridge.getPicker(owner) != null && WebBridge.getPicker(owner).isVisible()) {
            WebBridge.getPicker(owner).dismiss();
        }
    }
}
