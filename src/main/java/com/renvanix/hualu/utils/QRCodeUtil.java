/*
 * Turns text into a QR code Bitmap using ZXing's QRCodeWriter. The short overload fills in
 * defaults for encoding, error correction, margin and colours, then forwards to the full version.
 * The full version builds encode hints from whichever string options are non-empty and encodes to
 * a BitMatrix. It then copies that matrix into an ARGB_8888 bitmap, one pixel per module.
 */
package com.renvanix.hualu.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;
import java.util.Map;

public class QRCodeUtil {

    /**
     * 创建一张二维码图片，失败则返回null
     *
     * @param url        要生成二维码所携带的内容
     * @param widthPix
     * @param heightPix
     * @return
     */
    public static Bitmap createQRCodeBitmap(String url, int widthPix, int heightPix) {
        // The defaults are UTF-8 text, error correction level "H", a margin of "2", black modules
        // and a white background.
        return createQRCodeBitmap(url, widthPix, heightPix, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    /**
     * 创建一张二维码图片，失败则返回null
     *
     * @param url           要生成二维码所携带的内容
     * @param widthPix      创建的二维码宽度大小
     * @param heightPix     创建的二维码高度大小
     * @param character_set 二维码编码格式
     * @param error_correction  二维码容错级别，分为：L，M，Q，H
     * @param margin    二维码外白框宽度
     * @param color_black   二维码中黑块的颜色
     * @param color_white   二维码中白块的颜色
     * @return 二维码bitmap图片
     */
    public static Bitmap createQRCodeBitmap(String url, int widthPix, int heightPix
            , String character_set, String error_correction, String margin, int color_black, int color_white) {
        // Returns null early for empty content or a negative size. A WriterException during
        // encoding also leaves bitmap null. Other runtime exceptions are not caught and reach the
        // caller.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        // 二维码的图片格式
        Bitmap bitmap = null;
        BitMatrix result = null;
        if (widthPix < 0 || heightPix < 0) {
            return null;
        }
        try {
            // 配置参数
            Map<EncodeHintType, Object> hints = new Hashtable<>();
            // An empty or null option is simply left out of the hints, so ZXing's own default
            // applies for it.
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if (!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }

            // The matrix is requested at exactly widthPix by heightPix, so the loops below can
            // index it by bitmap coordinates.
            result = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hints);
            // 生成二维码矩阵信息
            int[] pixels = new int[widthPix * heightPix];
            // 开始利用二维码数据创建Bitmap图片，分别设为 color_black 和 color_white 两色
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (result.get(x, y)) {// 黑色
                        // The pixel array is filled row by row, with index y * widthPix + x. For a
                        // width of 300, the point x=5, y=2 lands at 2*300+5 = 605.
                        pixels[y * widthPix + x] = color_black;
                    } else {// 白色
                        pixels[y * widthPix + x] = color_white;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // The stride equals widthPix because pixels holds rows of exactly that length with no
            // padding.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
