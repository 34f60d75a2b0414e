package com.example.scoppio_nativo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

public class CustomToast extends Toast {

    private Context ctx;

    public CustomToast(Context context) {
        super(context);
        this.ctx = context;
        // Toast.show() uses the view given to setView(), not getView().
        setView(getView());
    }

    /**
     * Each call inflates a fresh custom_toast view from the stored context; nothing is cached.
     */
    @Override
    public View getView() {
        // Inflate the custom toast layout
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_toast, null);
        return view;
    }

}
