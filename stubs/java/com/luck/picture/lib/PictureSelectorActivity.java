// Stands in for the choosing screen of PictureSelector v2 (com.luck.picture.lib): an invisible activity that asks the
// system's picker (ACTION_GET_CONTENT) or camera (MediaStore.ACTION_IMAGE_CAPTURE / ACTION_VIDEO_CAPTURE) for files,
// copies them into the cache, compresses images to JPEG and returns them as LocalMedia.
// Needs a manifest entry and a FileProvider "<package>.fileprovider" whose paths cover the cache directory.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MIME_TYPE = "picture_mime_type";
    static final String EXTRA_CAMERA = "picture_camera";
    static final String EXTRA_MAX = "picture_max_select";
    static final String EXTRA_COMPRESS = "picture_compress";
    static final String EXTRA_CROP = "picture_crop";
    static final String EXTRA_ASPECT_X = "picture_aspect_x";
    static final String EXTRA_ASPECT_Y = "picture_aspect_y";
    static final String EXTRA_QUALITY = "picture_quality";
    static final String EXTRA_RESULT = "picture_result";
    private static final int REQUEST_CHOOSE = 1;
    /**
     * Compressed images are scaled down by powers of two while their longer side stays at least this long.
     */
    private static final int COMPRESS_SIDE = 1280;

    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("camera_file");
            cameraFile = path != null ? new File(path) : null;
            return;
        }
        int mimeType = getIntent().getIntExtra(EXTRA_MIME_TYPE, PictureMimeType.ofImage());
        Intent intent;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            boolean video = mimeType == PictureMimeType.ofVideo();
            cameraFile = new File(directory(), "camera_" + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
            intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (mimeType == PictureMimeType.ofImage()) {
                intent.setType("image/*");
            } else if (mimeType == PictureMimeType.ofVideo()) {
                intent.setType("video/*");
            } else {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX, 1) > 1);
        }
        try {
            startActivityForResult(intent, REQUEST_CHOOSE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相册或相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("camera_file", cameraFile.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            boolean video = getIntent().getIntExtra(EXTRA_MIME_TYPE, PictureMimeType.ofImage()) == PictureMimeType.ofVideo();
            try {
                if (cameraFile != null) {
                    result.add(media(cameraFile, !video));
                } else if (data != null) {
                    for (Uri uri : chosenUris(data)) {
                        String type = getContentResolver().getType(uri);
                        boolean image = type != null ? type.startsWith("image/") : !video;
                        result.add(media(copy(uri, type, image), image));
                    }
                }
            } catch (IOException e) {
                Toast.makeText(this, "读取文件失败", Toast.LENGTH_SHORT).show();
                result.clear();
            }
        }
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result));
        }
        finish();
    }

    private List<Uri> chosenUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        int max = getIntent().getIntExtra(EXTRA_MAX, 1);
        ClipData clip = data.getClipData();
        if (clip != null) {
            // Items past the maximum are silently dropped in this stub, whereas the
            // PictureSelector v2 gallery stops the user from choosing more than the maximum.
            for (int i = 0; i < clip.getItemCount() && uris.size() < max; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private File directory() {
        File dir = new File(getCacheDir(), "picture_selector");
        dir.mkdirs();
        return dir;
    }

    private File copy(Uri uri, String type, boolean image) throws IOException {
        String extension = type != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(type) : null;
        if (extension == null) {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        if (extension == null || extension.isEmpty()) {
            extension = image ? "jpg" : "mp4";
        }
        File file = new File(directory(), "pick_" + System.nanoTime() + "." + extension);
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private LocalMedia media(File file, boolean image) throws IOException {
        String compressPath = null;
        // Cropping happens only inside compress, so with crop on and compression off an image
        // comes back uncut; PictureSelector v2 crops through its crop screen whether or not
        // compression is on.
        if (image && getIntent().getBooleanExtra(EXTRA_COMPRESS, false)) {
            compressPath = compress(file);
        }
        return new LocalMedia(file.getPath(), compressPath);
    }

    /**
     * Writes a scaled-down JPEG of the image (cut to the crop ratio when crop is on); an undecodable
     * file is kept as it is.
     */
    private String compress(File source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= COMPRESS_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            return source.getPath();
        }
        int ratioX = getIntent().getIntExtra(EXTRA_ASPECT_X, 0);
        int ratioY = getIntent().getIntExtra(EXTRA_ASPECT_Y, 0);
        if (getIntent().getBooleanExtra(EXTRA_CROP, false) && ratioX > 0 && ratioY > 0) {
            int width = bitmap.getWidth();
            int height = width * ratioY / ratioX;
            if (height > bitmap.getHeight()) {
                height = bitmap.getHeight();
                width = height * ratioX / ratioY;
            }
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        }
        File out = new File(directory(), "compress_" + System.nanoTime() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, getIntent().getIntExtra(EXTRA_QUALITY, 90), stream);
        }
        return out.getPath();
    }
}
