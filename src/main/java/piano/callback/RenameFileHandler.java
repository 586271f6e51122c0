/*
 * Serves three unrelated roles selected by the constructor used, with the four Object fields
 * holding different things in each. The six-argument constructor makes a rename callback that
 * renames a recording file and updates the recordings adapter. The Context constructor (type 1)
 * makes an indicator renderer that draws with a Paint. The no-argument constructor (type 2) sets
 * up an OpenIdConnection owner, and it is the role in which getOpenId asks a remote binder service
 * for an ID using the package name and a SHA1 hash of its signing certificate.
 */
package piano.callback;

import app.helper.AppHelper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import binding.OpenIdConnection;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.valtaza.piano.lib.R;
import flc.ast.dialog.PianoRenameDialog;
import flc.ast.fragment.PianoRecFragment;

import event.DialogListener;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;

import openid.OpenIdServiceProxy;

import render.Renderer;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseSmartDialog;

public final class RenameFileHandler implements RenameCallback, Renderer, DialogListener {
    /**
     * Storage depends on the role. For renaming, file is the File, dialog the rename dialog,
     * packageName the old name and signatureHash the extension. For drawing, packageName is the
     * Context, signatureHash the Paint and dialog an optional Drawable. For getOpenId, packageName
     * and signatureHash cache strings and dialog must hold an OpenIdServiceProxy.
     */
    public Object file;
    public Object dialog;
    public Object packageName;
    public Object signatureHash;
    public final int type;
    public final Object owner;

    public RenameFileHandler(BaseNoModelFragment baseNoModelFragment, String oldName, BaseSmartDialog baseSmartDialog, File file, String fileExtension, int type) {
        this.type = type;
        this.owner = baseNoModelFragment;
        this.packageName = oldName;
        this.dialog = baseSmartDialog;
        this.file = file;
        this.signatureHash = fileExtension;
    }

    private void doNothing() {
    }

    private void skip() {
    }

    @Override
    public void onConfirm(String name) {
        // Expects the fields set by the six-argument constructor; type 0 reads the fragment's
        // adapter field directly, and every other type goes through
        // PianoRecFragment.getRecFileAdapter with the same steps.
        switch (this.type) {
            case 0:
                // An unchanged name skips all file work and only closes the dialog.
                if (!((String) packageName).equals(name)) {
                    File file = (File) this.file;
                    // Example: file /rec/a.mp3, extension mp3 and name b give /rec/b.mp3.
                    String newPath = file.getParentFile().getAbsolutePath() + File.separator + name + "." + ((String) signatureHash);
                    PianoRecFragment pianoRecFragment = (PianoRecFragment) this.owner;
                    // The clash check compares against the adapter's list, not the directory; on a
                    // match a toast is shown and the dialog stays open for another name.
                    Iterator<File> it = pianoRecFragment.mRecFileAdapter.getData().iterator();
                    while (it.hasNext()) {
                        if (it.next().getAbsolutePath().equals(newPath)) {
                            ToastUtils.showShort(R.string.piano_file_name_exists);
                            return;
                        }
                    }
                    if (FileUtils.rename(file, name + "." + ((String) signatureHash))) {
                        // Only a successful rename replaces the entry at the old file's position
                        // with the new File; the dialog is dismissed either way.
                        pianoRecFragment.mRecFileAdapter.setData(pianoRecFragment.mRecFileAdapter.getItemPosition(file), new File(newPath));
                    }
                    ((PianoRenameDialog) this.dialog).dismiss();
                    return;
                }
                ((PianoRenameDialog) this.dialog).dismiss();
                return;
            default:
                if (!((String) packageName).equals(name)) {
                    File flcFile = (File) this.file;
                    String flcNewPath = flcFile.getParentFile().getAbsolutePath() + File.separator + name + "." + ((String) signatureHash);
                    PianoRecFragment flcFragment = (PianoRecFragment) this.owner;
                    Iterator<File> flcIt = PianoRecFragment.getRecFileAdapter(flcFragment).getData().iterator();
                    while (flcIt.hasNext()) {
                        if (flcIt.next().getAbsolutePath().equals(flcNewPath)) {
                            ToastUtils.showShort(R.string.piano_file_name_exists);
                            return;
                        }
                    }
                    if (FileUtils.rename(flcFile, name + "." + ((String) signatureHash))) {
                        PianoRecFragment.getRecFileAdapter(flcFragment).setData(PianoRecFragment.getRecFileAdapter(flcFragment).getItemPosition(flcFile), new File(flcNewPath));
                    }
                    ((PianoRenameDialog) this.dialog).dismiss();
                    return;
                }
                ((PianoRenameDialog) this.dialog).dismiss();
                return;
        }
    }

    @Override
    public void onCancel() {
    }

    /**
     * Builds the OpenID role: the OpenIdConnection receives this object, and dialog stays null
     * until an OpenIdServiceProxy is assigned, which getOpenId needs before it is called.
     */
    public RenameFileHandler() {
        this.type = 2;
        this.dialog = null;
        this.packageName = null;
        this.signatureHash = null;
        this.file = new Object();
        this.owner = new OpenIdConnection(this);
    }

    public String getOpenId(Context packageContext) throws RemoteException {
        String hash;
        String openId = "";
        // A missing package name or signature hash is computed here and cached in its field, so
        // later calls reuse it.
        if (TextUtils.isEmpty((String) this.packageName)) {
            this.packageName = packageContext.getPackageName();
        }
        if (TextUtils.isEmpty((String) this.signatureHash)) {
            String pkg = (String) this.packageName;
            Signature[] signatures = null;
            try {
                // An unknown package leaves signatures null, so the hash is null.
                signatures = packageContext.getPackageManager().getPackageInfo(pkg, PackageManager.GET_SIGNATURES).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // If there are no signatures or the lookup failed, the hash stays null and is written
            // to the parcel as null.
            if (signatures == null || signatures.length <= 0) {
                hash = null;
            } else {
                byte[] signatureBytes = signatures[0].toByteArray();
                hash = null;
                try {
                    MessageDigest instance = MessageDigest.getInstance("SHA1");
                    if (instance != null) {
                        byte[] digest = instance.digest(signatureBytes);
                        StringBuilder sb = new StringBuilder();
                        for (byte b : digest) {
                            // OR-ing with 256 forces a three-digit hex string, and substring(1, 3)
                            // keeps its last two digits, giving two lowercase digits per byte:
                            // 0x0A gives 10a and then 0a, and -1 gives 1ff and then ff.
                            sb.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
                        }
                        hash = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e2) {
                    e2.printStackTrace();
                }
            }
            this.signatureHash = hash;
        }
        String pkgName = (String) this.packageName;
        String sign = (String) this.signatureHash;
        OpenIdServiceProxy proxy = (OpenIdServiceProxy) this.dialog;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The request parcel holds the interface token, the package name, the hash and the
            // OUID string, in that order, for transaction code 1 with flags 0.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(pkgName);
            data.writeString(sign);
            data.writeString("OUID");
            proxy.remote.transact(1, data, reply, 0);
            // readException rethrows an exception reported by the remote side before the reply
            // string is read; a null or empty reply is returned as an empty string.
            reply.readException();
            openId = reply.readString();
            return TextUtils.isEmpty(openId) ? "" : openId;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public RenameFileHandler(Context context) {
        this.type = 1;
        // The Rect is allocated once here and reused by every drawIndicator call.
        this.owner = new Rect();
        this.packageName = context;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.signatureHash = paint;
        paint.setStyle(Paint.Style.FILL);
        float strokeWidth = AppHelper.dpToPx(context, 1.0f);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.BLUE);
        this.dialog = null;
        this.file = null;
    }

    /**
     * Paint role as a picker's centre decoration: dialog, when set, is a Drawable laid faintly
     * under the selected item, and the Paint draws the band's upper and lower lines.
     */
    @Override
    public void drawIndicator(Canvas canvas, int left, int top, int right, int bottom) {
        Rect rect = (Rect) this.owner;
        rect.set(left, top, right, bottom);
        if (this.dialog instanceof Drawable) {
            Drawable drawable = (Drawable) this.dialog;
            drawable.setBounds(rect);
            // Alpha 48 on the 0 to 255 scale draws the drawable at about 19 percent opacity.
            drawable.setAlpha(48);
            drawable.draw(canvas);
        }
        Paint paint = (Paint) this.signatureHash;
        canvas.drawLine(left, top, right, top, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
    }
}
