// Stand-in for com.bumptech.glide.RequestBuilder (image loading library), loading at once on the calling
// thread: a drawable resource id is set as is; "android.resource://<package>/<type>/<name>" is looked up by
// name; a file path (or File) is decoded; a network URL is not fetched (nothing is shown).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

public class RequestBuilder {
    private final Context context;
    private Object model;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public ImageView into(ImageView view) {
        Object m = model;
        if (m instanceof Integer) {
            view.setImageResource((Integer) m);
        } else if (m instanceof File) {
            showFile(view, ((File) m).getPath());
        } else if (m instanceof String) {
            String s = (String) m;
            if (s.startsWith("android.resource://")) {
                showResource(view, Uri.parse(s));
            } else if (s.startsWith("/") || s.startsWith("file://")) {
                showFile(view, s.startsWith("file://") ? Uri.parse(s).getPath() : s);
            }
        }
        return view;
    }

    private void showResource(ImageView view, Uri uri) {
        List<String> segments = uri.getPathSegments();
        int id = 0;
        if (segments.size() == 2) {
            id = context.getResources().getIdentifier(segments.get(1), segments.get(0), uri.getAuthority());
        } else if (segments.size() == 1) {
            try {
                id = Integer.parseInt(segments.get(0));
            } catch (NumberFormatException ignored) {
                id = 0;
            }
        }
        if (id != 0) {
            view.setImageResource(id);
        }
    }

    private void showFile(ImageView view, String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
