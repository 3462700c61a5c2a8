/*
 * Shows a list of setting rows in a RecyclerView and turns a tap on a row into an action chosen by
 * that row's title. Each bound row's click listener passes its name to clickHandle, which compares
 * it with string resources. Two titles open PinActivity with different "exit" extras, one asks the
 * hosting Activity through CallbackInterface, and one opens a color picker. The picked color is
 * stored as an int under "color" in the "MyFile" preferences, and colorPick reads it back as the
 * dialog's starting color.
 */
package com.garvatro.officelauncher.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.garvatro.officelauncher.PinActivity;
import com.garvatro.officelauncher.R;
import com.garvatro.officelauncher.model.setting;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.MyViewHolder> {
    /**
     * Held by reference, and onBindViewHolder uses the adapter position directly as an index into
     * it.
     */
    private List<setting> settingList;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvSettingname,tvSettingdescription;
        public RelativeLayout rlMain;
        ImageView imgSetting;
        public MyViewHolder(View view) {
            super(view);
            rlMain = view.findViewById(R.id.rlmain);
            imgSetting=view.findViewById(R.id.imgsetting);
            tvSettingname=view.findViewById(R.id.tvsetting);
            tvSettingdescription=view.findViewById(R.id.tvsettingdescription);

        }
    }
    private Context mContext;
    Typeface tf;
    private CallbackInterface mCallback;
    /**
     * Implemented by the Context passed to the constructor; the adapter calls it only when the
     * wallpaper row is tapped.
     */
    public interface CallbackInterface
    {

        void onHandleSelection();
    }
    public SettingAdapter(Context mContext, List<setting> settingArrayList) {
        this.mContext = mContext;
        this.settingList = settingArrayList;
        // If the Context does not implement the interface, the cast fails, the error is logged and
        // mCallback stays null, so tapping the wallpaper row then does nothing.
        try {
            mCallback = (CallbackInterface) mContext;
        }catch (ClassCastException e) {
            Log.e("MyAdapter", "Must implement the CallbackInterface in the Activity", e);
        }
    }

    @Override
    public SettingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the row itself while still using the
        // parent's layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_setting, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/HKNova-Medium.ttf");

        final setting item = settingList.get(position);

        holder.tvSettingname.setText(item.getSettingname());
        holder.tvSettingdescription.setText(item.getSettingdescription());
        holder.imgSetting.setImageResource(item.getImage());
        holder.imgSetting.setColorFilter(mContext.getResources().getColor(R.color.design_default_color_primary));


        // The listener captures this position's item, so a recycled holder gets a new listener on
        // every bind.
        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickHandle(item.getSettingname());
            }
        });

    }
    /**
     * Titles are matched against resource strings for the current locale, so a row whose name
     * matches none of the four does nothing on tap.
     */
    private void clickHandle(String title)
    {
        if(title.equals(mContext.getResources().getString(R.string.password_setting)))
        {
            Intent intent=new Intent(mContext, PinActivity.class);
            // The password row passes 2 and the phone row passes 3; this extra is the only thing
            // PinActivity receives that tells the two rows apart.
            intent.putExtra("exit",2);
            mContext.startActivity(intent);
        }else if(title.equals(mContext.getResources().getString(R.string.wallpaper_setting)))
        {
            if (mCallback != null) {

                // Any exception thrown by the host's handler is caught and logged, so it cannot
                // crash the tap.
                try{
                    mCallback.onHandleSelection();

                }catch (Exception e){
                    Log.e("Error","Permission");
                }

            }
        }else if(title.equals(mContext.getResources().getString(R.string.theme_setting)))
        {
            colorPick();
        }else if(title.equals(mContext.getResources().getString(R.string.phone_setting)))
        {
            Intent intent=new Intent(mContext, PinActivity.class);
            intent.putExtra("exit",3);
            mContext.startActivity(intent);
        }
    }
    private void colorPick()
    {
        // Same file and key as the save in the positive button below.
        SharedPreferences pref = mContext.getSharedPreferences("MyFile", Context.MODE_PRIVATE);
        // 0 is read as "nothing saved", so a stored value of exactly 0 also falls back to the
        // fixed default below.
        int  color= pref.getInt("color", 0);
        if(color==0)
            color=Color.parseColor("#FF1165C8");

        ColorPickerDialogBuilder
                .with(mContext,android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
                .setTitle("Choose color")
                .initialColor(color)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {

                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    // Only the positive button writes the color; cancelling the dialog or just
                    // moving the selection leaves the stored value unchanged.
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {

                        SharedPreferences pref = mContext.getSharedPreferences("MyFile", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putInt("color", selectedColor);
                        // commit writes synchronously, so the new value is saved before the toast
                        // appears.
                        editor.commit();
                        showToast("Theme Set Successfully");
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .build()
                .show();
    }
    private void showToast(String msg)
    {
        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
    }
    @Override
    public int getItemCount() {
        // Returns the list's current size, so changes to the shared list only appear after the
        // adapter is notified.
        return settingList.size();
    }
}
