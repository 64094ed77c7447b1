/*
 * Home screen with eight tiles that either open another screen or pop up a small window. onCreate
 * inflates the layout, finds the tiles and registers the activity itself as the one click listener
 * for all of them, so onClick tells them apart by comparing the clicked view with the stored
 * fields. Four tiles start activities. The other four each build a title-less Dialog that the back
 * key cannot close, wire its buttons to dismiss it, show it and then stretch it to the full screen
 * width. The dialog field holds only the most recently built dialog, and the dismiss listeners
 * read that field at the moment they are tapped.
 */
package com.calsatra;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    LinearLayout services, video, profile, appointment, time, contact, gallery, login;
    Context context;
    Dialog dialog;
    Button ok, oks, logins;
    ImageView closes, close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content to the window,
        // otherwise Android throws at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        // Kept so the dialogs built in onClick get the activity as their context, which they need
        // in order to attach a window.
        context = this;

        services = findViewById(R.id.services);
        video = findViewById(R.id.video);
        profile = findViewById(R.id.profile);
        appointment = findViewById(R.id.appointment);
        time = findViewById(R.id.time);
        contact = findViewById(R.id.contact);
        gallery = findViewById(R.id.gallery);
        login = findViewById(R.id.login);

        // All eight tiles share this activity as listener; the order of registration does not
        // matter because onClick branches on which view was clicked.
        time.setOnClickListener(this);
        contact.setOnClickListener(this);
        gallery.setOnClickListener(this);
        login.setOnClickListener(this);

        services.setOnClickListener(this);
        video.setOnClickListener(this);
        profile.setOnClickListener(this);
        appointment.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Tiles are matched by reference, so a click from any view not stored in these fields
        // falls through every branch and does nothing.
        if (view == services) {
            Intent intent = new Intent(getBaseContext(),
                    OurServices.class);

            // CLEAR_TOP makes an already running copy of the target come forward and finishes the
            // screens above it, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (view == video) {
            Intent intent = new Intent(getBaseContext(),
                    VideoActivity.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (view == profile) {
            Intent intent = new Intent(getBaseContext(),
                    DoctorProfile.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (view == appointment) {
            Intent intent = new Intent(getBaseContext(),
                    BookAppointment.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (view == time) {
            // A fresh dialog is built on every tap. Because it is not cancelable, neither back nor
            // an outside tap closes it, so the ok button is its only exit.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.timedialog);
            ok = dialog.findViewById(R.id.ok);

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
            // copyFrom keeps the dialog's current window attributes, so only width and height
            // change here: MATCH_PARENT spans the screen while WRAP_CONTENT keeps the height to
            // the content.
            WindowManager.LayoutParams wmd = new WindowManager.LayoutParams();
            wmd.copyFrom(dialog.getWindow().getAttributes());
            wmd.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wmd.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Applied after show(), once the dialog's window has been set up with its theme
            // defaults.
            dialog.getWindow().setAttributes(wmd);

        } else if (view == contact) {
            // Same build, show and widen sequence as the time dialog, using the contact layout and
            // its oks button.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.contactus);
            oks = dialog.findViewById(R.id.oks);

            oks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
            WindowManager.LayoutParams wmd = new WindowManager.LayoutParams();
            wmd.copyFrom(dialog.getWindow().getAttributes());
            wmd.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wmd.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(wmd);
        } else if (view == gallery) {
            // The gallery dialog closes through an image view rather than a button.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.gallery);
            closes = dialog.findViewById(R.id.closes);

            closes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
            WindowManager.LayoutParams wmd = new WindowManager.LayoutParams();
            wmd.copyFrom(dialog.getWindow().getAttributes());
            wmd.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wmd.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(wmd);
        } else if (view == login) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.login);
            // R.id.login is also the id of the home tile, but this lookup searches only the
            // dialog's view tree, so it finds the dialog's button.
            logins = dialog.findViewById(R.id.login);
            close = dialog.findViewById(R.id.close);

            // Both the login button and the close icon only dismiss the dialog; nothing entered in
            // the layout is read.
            logins.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
            WindowManager.LayoutParams wmd = new WindowManager.LayoutParams();
            wmd.copyFrom(dialog.getWindow().getAttributes());
            wmd.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wmd.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(wmd);
        }
    }
}
