/*
 * Builds a prescription screen. The doctor's name and photo come from Auth, and drugs are picked
 * through an autocomplete on the search field. Each pick opens a notes dialog, and its Save or
 * Close button hands the item to the list adapter and shows the Send button. Pressing Send stamps
 * today's date, renders the whole prescription layout to a bitmap, writes it as a PNG in app
 * storage and offers it to other apps through a share intent. The static helpers keep no state of
 * their own; everything they touch is passed in.
 */
package com.zenlevio.doctors_rushta.Prescription.Home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.doctors_rushta.Prescription.Adapter;
import com.zenlevio.doctors_rushta.Prescription.Pharmacy.PharmacyModel2;
import com.zenlevio.doctors_rushta.Prescription.SearchDrugPresenter;
import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.Utils.GlideUtils;
import com.zenlevio.doctors_rushta.webservices.Auth;
import com.zenlevio.doctors_rushta.widget.ButtonM;
import com.zenlevio.doctors_rushta.widget.autocomplete.Autocomplete;
import com.zenlevio.doctors_rushta.widget.autocomplete.AutocompleteCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PrescriptionHome extends AppCompatActivity {
    EditText search_medicines;
    RecyclerView r_prescription;
    ImageView main;
    /**
     * Its starting visibility comes from the layout; it is made visible once a drug has been added
     * through either dialog button.
     */
    LinearLayout Send;
    /**
     * Container whose drawing becomes the shared image, so anything placed inside it appears in
     * the PNG.
     */
    LinearLayout all;
    TextView date;
    CircleImageView image_view;
    ProgressBar progressBar;
    TextView name_doctor;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prescription_home);
        search_medicines = findViewById(R.id.search_medicines);
        r_prescription = findViewById(R.id.r_prescription);
        main = findViewById(R.id.main);
        Send = findViewById(R.id.Send);
        all = findViewById(R.id.all);
        date = findViewById(R.id.date);
        image_view = findViewById(R.id.image_view);
        progressBar = findViewById(R.id.ProgressBar);
        name_doctor = findViewById(R.id.name_doctor);
        // Name and photo are applied only when Auth returns a non-null value; otherwise the
        // layout's defaults stay.
        if (new Auth().getName()!=null){
            name_doctor.setText(new Auth().getName());
        }
        if (new Auth().getImage()!=null){
            GlideUtils.loadProgress(PrescriptionHome.this, image_view, new Auth().getImage());
        }

        // Wires the search field, the list and the Send button together; the adapter created there
        // is reachable only through the popup callback.
        setupUserAutocomplete(PrescriptionHome.this, search_medicines, r_prescription, Send);


        Send.setOnClickListener(view -> {
            // The pattern gives a two-digit day, a two-digit month and a four-digit year separated
            // by slashes. It is set before the capture so the image shows the day it was shared.
            String timeStamp = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
            date.setText(timeStamp);
            all.setDrawingCacheEnabled(true);
            Bitmap bitmap = getViewBitmap(all);
            File file = saveBitmap(PrescriptionHome.this, bitmap);
            // A null file means the write failed and was already logged, so nothing is shared.
            if (file != null) {
                shareFile(file, PrescriptionHome.this);
            }

        });
    }

    /**
     * Static, so it needs no activity instance. A fresh Adapter and SearchDrugPresenter are
     * created on every call, and the callback closes over the adapter, the context and the Send
     * button.
     */
    public static void setupUserAutocomplete(Context context, EditText search_medicines, RecyclerView r_prescription, LinearLayout Send) {
        Adapter adapter = new Adapter();
        r_prescription.setLayoutManager(new LinearLayoutManager(context));
        r_prescription.setAdapter(adapter);

        Drawable background = new ColorDrawable(Color.WHITE);
        SearchDrugPresenter presenter = new SearchDrugPresenter(context);
        AutocompleteCallback<PharmacyModel2> callback = new AutocompleteCallback<PharmacyModel2>() {
            @Override
            public boolean onPopupItemClicked(Editable editable, PharmacyModel2 item) {

                // The dialog returns at once, so the search text is cleared below before any notes
                // are typed. The item is added only when Save or Close is pressed; dismissing the
                // dialog another way, such as with Back, calls neither method and the item is not
                // added.
                Add_Time_Drug(context, new NotesCallback() {
                    @Override
                    public void onNotesSaved(String notes) {
                        // Notes are stored on the picked item itself before it goes to the
                        // adapter.
                        item.setNotes(notes);
                        adapter.setData(item);
                        Send.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onClosed() {
                        // Close still adds the item, only without notes.
                        adapter.setData(item);
                        Send.setVisibility(View.VISIBLE);
                    }
                });
                editable.clear();
                return true;
            }

            @Override
            public void onPopupVisibilityChanged(boolean shown) {
            }
        };
        // The builder receives a float, the search background drawable, the presenter and the
        // callback, then enables the popup on the field.
        Autocomplete.<PharmacyModel2>on(search_medicines)
                .with(6.0F)
                .with(ContextCompat.getDrawable(context, R.drawable.background_search))
                .with(presenter)
                .with(callback)
                .build()
                .setEnabled(true);
    }

    /**
     * Writes the bitmap into the app's external files folder. The name is the time to the second,
     * such as "yyyyMMdd_HHmmss.PNG" (15 characters plus the extension), so two shares within one
     * second write to the same file. Returns null when the file could not be written.
     */
    public File saveBitmap(Context context, Bitmap bitmap) {
        File folder = context.getApplicationContext().getExternalFilesDir(null);
        folder.mkdirs();

        // Current time to the second, formatted in the default locale.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(System.currentTimeMillis());

        String filename = timeStamp + ".PNG";

        File file = new File(folder, filename);

        // try-with-resources closes the stream before the catch runs, and a false result from
        // compress is turned into an IOException so that it also returns null.
        try (OutputStream fos = new FileOutputStream(file)) {

            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("PNG not written");
            }
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return file;
    }

    /**
     * Picks the URI form by API level: from 23 up, a FileProvider content URI plus a read grant
     * for the receiving app; below that, a plain file URI.
     */
    public static void shareFile(File file, Context context) {
        Intent intentShareFile = new Intent(Intent.ACTION_SEND);
        intentShareFile.setType("image/png");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The authority must match a FileProvider declared for the app, and the file's folder
            // must be among its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            intentShareFile.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(context,
                            "com.zenlevio.doctors_rushta.Prescription.Home.fileprovider",
                            file));
            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intentShareFile.putExtra(Intent.EXTRA_STREAM,
                    Uri.fromFile(file));
        }
        // Starts the send intent directly, without a chooser.
        context.startActivity(intentShareFile);
    }

    /**
     * At most one of these runs per dialog, from the matching button, and it runs before the
     * dialog is dismissed.
     */
    public interface NotesCallback {
        void onNotesSaved(String notes);

        void onClosed();
    }

    /**
     * Shows the notes sheet and reports through the callback. It does not block, and it holds no
     * state beyond the dialog's own listeners.
     */
    public static void Add_Time_Drug(Context context, NotesCallback callback) {
        final Dialog bottomSheetDialog = new Dialog(context, R.style.SheetDialog2);
        View view = LayoutInflater.from(context).inflate(R.layout.drug_nots_layout, null);
        bottomSheetDialog.setContentView(view);
        TextView notes = view.findViewById(R.id.notes);
        ButtonM save = view.findViewById(R.id.save);
        ButtonM Close = view.findViewById(R.id.Close);
        save.setOnClickListener(v -> {
            // The callback runs before dismissal, so the item is added first; an empty notes field
            // gives an empty string.
            callback.onNotesSaved(notes.getText().toString());
            bottomSheetDialog.dismiss();
        });
        Close.setOnClickListener(v -> {
            callback.onClosed();
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.show();
    }

    /**
     * The view must already be laid out with a nonzero width and height, since createBitmap
     * rejects zero dimensions. ARGB_8888 takes 4 bytes a pixel, so a 1080 by 1920 view needs
     * 1080*1920*4 = 8,294,400 bytes.
     */
    public static Bitmap getViewBitmap(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Drawable bg = v.getBackground();

        // Draw background
        if (bg != null) {
            bg.draw(c);
        } else {
            // With no background the canvas is filled white, so areas the view leaves transparent
            // come out white in the PNG instead of clear.
            c.drawColor(Color.WHITE);
        }

        v.draw(c);

        return b;

    }

    /**
     * Same capture without alpha and without the background pass. RGB_565 takes 2 bytes a pixel,
     * so the 1080 by 1920 case needs 4,147,200 bytes, and areas the view leaves transparent stay
     * black.
     */
    public static Bitmap getViewBitmapV(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }
}
