package com.synerex.healthmate.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.synerex.healthmate.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Images: the Glide options the lists and profiles load with (placeholder, circle, rounded
 * corners), bitmaps from URLs and to Base64 text or files, and the payment QR code.
 */
public class ImageUtil {

    public static RequestOptions imageDefualt = getImageDefualt();
    public static RequestOptions imageDefualtCircle = getImageDefualtCircle();
    public static RequestOptions imageDefualtCircleStore = getImageDefualtCircle(R.drawable.ic_shopping_bag);
    public static RequestOptions imageCirclePartientProfile = getImageCirclePartientProfile();
    public static RequestOptions imageCirclePersonnalProfile = getImageCirclePersonnalProfile();

    public static RequestOptions getImageDefualt() {
        return new RequestOptions().placeholder(R.drawable.ic_pic_default).error(R.drawable.ic_pic_default);
    }

    public static RequestOptions getImageDefualtCircle() {
        return getImageDefualtCircle(R.drawable.ic_pic_default);
    }

    public static RequestOptions getImageDefualtCircle(int placeholder) {
        return getImageCircle(placeholder);
    }

    public static RequestOptions getImageCircle(int placeholder) {
        return RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder);
    }

    public static RequestOptions getImageCirclePartientProfile() {
        return getImageCircle(R.drawable.ic_add_profile);
    }

    public static RequestOptions getImageCirclePersonnalProfile() {
        return getImageCircle(R.drawable.ic_add_profile);
    }

    public static RequestOptions getImageDefualtCorner() {
        return getImageDefualtCorner(10);
    }

    public static RequestOptions getImageDefualtCorner(int radius) {
        return getImageDefualtCorner(radius, R.drawable.ic_pic_default);
    }

    public static RequestOptions getImageDefualtCorner(int radius, int placeholder) {
        return RequestOptions.bitmapTransform(new RoundedCorners(radius)).placeholder(placeholder).error(placeholder);
    }

    /** Downloads the image at url; null when it cannot be had. Call it off the main thread. */
    public static Bitmap BitmapformUrl(String url, Context context) {
        try {
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            Logging.e("ImageUtil", e.getMessage());
            return null;
        }
    }

    /** As BitmapformUrl, with the given drawable when the image cannot be had. */
    public static Bitmap BitmapformUrl(String url, Context context, int fallback) {
        Bitmap bitmap = BitmapformUrl(url, context);
        return bitmap != null ? bitmap : BitmapFactory.decodeResource(context.getResources(), fallback);
    }

    /** The bitmap as JPEG in Base64 text, as the upload APIs take pictures; null for no bitmap. */
    @Nullable
    public static String BitMapToString(@Nullable Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Saves the bitmap as name.jpg in the app's pictures folder; null when it cannot be written. */
    public static File saveImageFile(Bitmap bitmap, String name, Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = context.getFilesDir();
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            Logging.e("ImageUtil", e.getMessage());
            return null;
        }
    }

    public static boolean saveImage(Bitmap bitmap, String name, Context context) {
        return saveImageFile(bitmap, name, context) != null;
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    /** What follows a chat media path to open the stored file: the path itself is the file's link. */
    public static String openImageSS3() {
        return "";
    }

    /**
     * The Thai QR bill-payment code for an order: biller id (tax id and suffix), the order id and
     * the payment type as references, and the amount in baht.
     */
    public static Bitmap encodeAsQRPayment(String taxId, String suffix, String orderId, double price,
                                           int width, int height, String typePayment) {
        String biller = tag("00", "A000000677010112") + tag("01", taxId + suffix)
                + tag("02", orderId) + tag("03", typePayment);
        String payload = tag("00", "01") + tag("01", "12") + tag("30", biller) + tag("53", "764")
                + tag("54", String.format(Locale.US, "%.2f", price)) + tag("58", "TH") + "6304";
        payload += String.format("%04X", crc16(payload));
        try {
            BitMatrix matrix = new QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            Logging.e("ImageUtil", e.getMessage());
            return null;
        }
    }

    private static String tag(String id, String value) {
        return id + String.format(Locale.US, "%02d", value.length()) + value;
    }

    /** CRC-16/CCITT-FALSE, the checksum the payment QR format ends with. */
    private static int crc16(String text) {
        int crc = 0xFFFF;
        for (byte b : text.getBytes()) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
