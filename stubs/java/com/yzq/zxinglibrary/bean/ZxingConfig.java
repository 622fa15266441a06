// Stand-in for the QR-code scanner library (com.yzq.zxinglibrary): only the members this app calls.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Scanner options passed to CaptureActivity under the extra "zxingConfig". Colours are colour
 * resource ids. The camera-related options only matter to a camera scanner.
 */
public class ZxingConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean showFlashLight = true;
    private boolean showAlbum = true;
    private boolean playBeep = true;
    private boolean shake = true;
    private boolean decodeBarCode = true;
    private boolean fullScreenScan = true;
    private int reactColor;
    private int frameLineColor;
    private int scanLineColor;

    public void setShowFlashLight(boolean showFlashLight) {
        this.showFlashLight = showFlashLight;
    }

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }

    /** Colour resource of the scan frame's corners; 0 when not set. */
    public int getReactColor() {
        return reactColor;
    }
}
