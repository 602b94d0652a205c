/* Stand-in for BigImageViewPager (not served): collects the images to preview and opens
 * ImagePreviewActivity on them. */
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.view.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<String> images = Collections.emptyList();

    private ImagePreview() {
    }

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** The position in the list shown first. */
    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /** Image URLs or file paths. */
    public ImagePreview setImageList(List<String> images) {
        this.images = images != null ? images : Collections.<String>emptyList();
        return this;
    }

    public ImagePreview setImage(String image) {
        return setImageList(Collections.singletonList(image));
    }

    public void start() {
        if (context == null) {
            throw new IllegalStateException("ImagePreview: setContext was not called");
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class)
                .putStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES, new ArrayList<>(images))
                .putExtra(ImagePreviewActivity.EXTRA_INDEX, index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Holding the caller's Activity past this call would leak it.
        context = null;
    }
}
