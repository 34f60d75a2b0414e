/*
 * Renders a list of choice maps as checkboxes when several answers are allowed, or as radio
 * buttons otherwise, and reports each selection to a ChoisesListener. On selection the map gets a
 * valorRes1 entry computed from its valorRes value, or 0 when unchecked. Multiple mode reports the
 * whole list after giving every map without valorRes1 a 0; single mode reports a one-element list
 * holding the chosen map. Each item must be a Map with respuestas and valorRes keys.
 */
package com.example.scoppio_nativo.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.scoppio_nativo.R;

import java.util.ArrayList;
import java.util.Map;

public class ChoisesAdapter extends RecyclerView.Adapter<ChoisesAdapter.ViewHolder> {

    Context context;
    ArrayList<Object> items;
    ChoisesListener choisesListener;
    boolean ismultiple;
    /**
     * Checked maps in multiple mode; contains on this list restores each checkbox's state when its
     * row is rebound.
     */
    ArrayList<Map<String , Object>> selectedItems = new ArrayList<Map<String , Object>>();

    public ChoisesAdapter(Context context, ArrayList<Object> choises, ChoisesListener choisesListener, boolean ismultiple) {
        this.context = context;
        this.items = choises;
        this.choisesListener = choisesListener;
        this.ismultiple = ismultiple;
    }

    /**
     * Holds the row most recently inflated by onCreateViewHolder, which getView returns.
     */
    View view;

    public View getView() {
        return view;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        view = LayoutInflater.from(context).inflate(R.layout.choises_layout,parent,false);

        return new ViewHolder(view);
    }

    /**
     * Position of the chosen radio button; -1 means none is chosen, so no radio starts checked.
     */
    private int lastCheckedPosition = -1;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // An empty list binds nothing; every item is cast to a map keyed by strings.
        if (items != null && items.size() > 0)
        {
            Map<String, Object> item = (Map<String, Object>) items.get(position);

            if (ismultiple)
            {
                holder.check_Box.setVisibility(View.VISIBLE);
                holder.radioButton.setVisibility(View.GONE);

                holder.check_Box.setText(item.get("respuestas").toString());
                holder.check_Box.setChecked(selectedItems.contains(item));
                // By the time onClick runs the checkbox has already toggled, so isChecked gives
                // the new state.
                holder.check_Box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("valorRes",item.get("valorRes").toString());
                        if (holder.check_Box.isChecked()) {
                            // valorRes is parsed as a float and truncated to int, so "3.0" stores
                            // 3 and "2.7" stores 2.
                            item.put("valorRes1",(int) Float.parseFloat(item.get("valorRes").toString()));
                            selectedItems.add(item);
                        } else {
                            item.put("valorRes1",0);
                            selectedItems.remove(items.get(position));
                        }

                        // Filling missing entries with 0 gives the listener a valorRes1 on every
                        // choice, even ones never touched.
                        for (int i = 0; i < items.size(); i++)
                        {
                            Map<String, Object> item  = (Map<String, Object>)items.get(i);
                            if (!item.containsKey("valorRes1"))
                            {
                                item.put("valorRes1",0);
                            }
                        }

                        choisesListener.onChoisesChange(items);


                    }
                });
            }
            else
            {

                holder.radioButton.setText(item.get("respuestas").toString());
                holder.radioButton.setVisibility(View.VISIBLE);
                holder.check_Box.setVisibility(View.GONE);

                // The checked state comes from lastCheckedPosition rather than from the view, so
                // recycled rows show the right radio. The previous binding's listener goes first.
                holder.radioButton.setOnCheckedChangeListener(null);
                holder.radioButton.setChecked(position == lastCheckedPosition);
                holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                        if (checked) {
                            // Reads the holder's current position rather than the one captured at
                            // bind time.
                            lastCheckedPosition = holder.getAdapterPosition();
                            // Rebinding every row lets the previously chosen radio uncheck itself,
                            // since each bind compares its position with lastCheckedPosition.
                            notifyDataSetChanged();
                            item.put("valorRes1",(int) Float.parseFloat(item.get("valorRes").toString()));
                            ArrayList<Object> itemsr = new ArrayList<Object>();
                            itemsr.add(items.get(position));
                            choisesListener.onChoisesChange(itemsr);
                        }

                    }
                });
            }
        }

    }



    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder
    {
        CheckBox check_Box;
        RadioButton radioButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            check_Box = itemView.findViewById(R.id.checkbox);
            radioButton = itemView.findViewById(R.id.radio_button);
        }
    }

}
