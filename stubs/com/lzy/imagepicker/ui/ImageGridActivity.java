// Stand-in for the image picker's grid screen (com.lzy.imagepicker.ui.ImageGridActivity), a library that no Maven
// registry serves. A working screen built in code: a grid of the device's images (MediaStore), with a camera cell
// when ImagePicker.isShowCamera(); the intent extra EXTRAS_TAKE_PICKERS opens the camera at once. Tapping an image
// (or taking a photo) finishes with RESULT_CODE_ITEMS and an ArrayList<ImageItem> under EXTRA_RESULT_ITEMS. With
// ImagePicker.isCrop() the image is centre-cropped to the focus box's aspect ratio and scaled to outPutX x outPutY
// into a JPEG file in the cache directory. One image is picked per visit (the project uses single mode only).
// The activity must be declared in the app's manifest.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {

    public static final String EXTRAS_TAKE_PICKERS = "TAKE";

    private static final int REQUEST_CAMERA = 1001;

    private final List<ImageItem> mImages = new ArrayList<>();
    private ImagePicker mPicker;
    private int mCellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPicker = ImagePicker.getInstance();
        mCellSize = getResources().getDisplayMetrics().widthPixels / 3;
        loadImages();

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setBackgroundColor(Color.BLACK);
        grid.setAdapter(new GridAdapter());
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPicker.isShowCamera()) {
                    if (position == 0) {
                        takePicture();
                        return;
                    }
                    position--;
                }
                // A single tap returns that one image at once, and isMultiMode() is never read; in
                // the library's multi mode the user ticks images in the grid and then confirms.
                finishWith(mImages.get(position));
            }
        });
        setContentView(grid);

        if (savedInstanceState == null && getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            takePicture();
        }
    }

    private void loadImages() {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(0);
                item.name = cursor.getString(1);
                item.size = cursor.getLong(2);
                item.mimeType = cursor.getString(3);
                item.addTime = cursor.getLong(4);
                if (item.path != null) {
                    mImages.add(item);
                }
            }
        } finally {
            cursor.close();
        }
    }

    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        // Only the small bitmap that the camera app returns in the data extra is used, since no
        // EXTRA_OUTPUT file is passed; the library has the camera write a full-size photo to a
        // file.
        Object photo = data.getExtras().get("data");
        if (!(photo instanceof Bitmap)) {
            return;
        }
        try {
            ImageItem item = new ImageItem();
            item.path = save((Bitmap) photo, "camera_").getAbsolutePath();
            item.mimeType = "image/jpeg";
            item.addTime = System.currentTimeMillis() / 1000;
            finishWith(item);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void finishWith(ImageItem item) {
        // Cropping happens here with no screen of its own; the library instead opens a crop screen
        // where the user moves the image under the focus box.
        if (mPicker.isCrop()) {
            Bitmap source = BitmapFactory.decodeFile(item.path);
            if (source != null) {
                try {
                    Bitmap cropped = crop(source);
                    File file = save(cropped, "crop_");
                    item = new ImageItem();
                    item.path = file.getAbsolutePath();
                    item.name = file.getName();
                    item.size = file.length();
                    item.width = cropped.getWidth();
                    item.height = cropped.getHeight();
                    item.mimeType = "image/jpeg";
                    item.addTime = System.currentTimeMillis() / 1000;
                } catch (IOException e) {
                    // keep the uncropped image
                }
            }
        }
        ArrayList<ImageItem> result = new ArrayList<>();
        result.add(item);
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, result);
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    /** Centre part of the source with the focus box's aspect ratio, scaled to outPutX x outPutY. */
    private Bitmap crop(Bitmap source) {
        // With the default 280x280 box the aspect is 1, so a 4000x3000 photo keeps its centre
        // 3000x3000 (x offset 500) and is then scaled to 800x800.
        float aspect = mPicker.getFocusHeight() > 0 ? mPicker.getFocusWidth() / (float) mPicker.getFocusHeight() : 1f;
        int w = source.getWidth();
        int h = source.getHeight();
        if (w / (float) h > aspect) {
            w = Math.round(h * aspect);
        } else {
            h = Math.round(w / aspect);
        }
        Bitmap part = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        return Bitmap.createScaledBitmap(part, mPicker.getOutPutX(), mPicker.getOutPutY(), true);
    }

    private File save(Bitmap bitmap, String prefix) throws IOException {
        File dir = new File(getCacheDir(), "imagepicker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't make " + dir);
        }
        File file = new File(dir, prefix + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
        return file;
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mImages.size() + (mPicker.isShowCamera() ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(mCellSize, mCellSize);
            if (mPicker.isShowCamera() && position == 0) {
                TextView camera = new TextView(ImageGridActivity.this);
                camera.setLayoutParams(lp);
                camera.setGravity(Gravity.CENTER);
                camera.setTextColor(Color.WHITE);
                camera.setText("拍摄照片");
                return camera;
            }
            ImageItem item = mImages.get(mPicker.isShowCamera() ? position - 1 : position);
            ImageView image = convertView instanceof ImageView ? (ImageView) convertView
                    : new ImageView(ImageGridActivity.this);
            image.setLayoutParams(lp);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (mPicker.getImageLoader() != null) {
                mPicker.getImageLoader().displayImage(ImageGridActivity.this, item.path, image, mCellSize, mCellSize);
            }
            return image;
        }
    }
}
