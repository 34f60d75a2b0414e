/*
 * Shows a list of Visit records as rows, each with a combined classification label, a deadline
 * status text and a project image, and opens DetailVisitsActivity when a row's "más" text is
 * tapped. The adapter holds the list, an inflater and the host Context. Each ViewHolder looks up
 * its views once in its constructor and fills them in bindData on every bind. The activityName
 * given to the constructor decides whether the status text is worked out (only for "historial") or
 * hidden, and it is also passed to the detail screen under the "return" extra.
 */
package com.example.scoppio_nativo.adapters;

import android.content.Context;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.scoppio_nativo.DetailVisitsActivity;
import com.example.scoppio_nativo.R;
import com.example.scoppio_nativo.models.Visit;
import com.example.scoppio_nativo.models.projectData;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<Visit> mData;
    private Context context;
    /**
     * Compared with "historial" in bindData and sent on as the "return" extra, so it must not be
     * null, because equals is called on it.
     */
    public  String activityName;

    public ListAdapter(List<Visit> mData, Context context, String activityName) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mData  = mData;
        this.activityName = activityName;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public ListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_item_visits, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(mData.get(position));
    }

    /**
     * Replaces the backing list without notifying RecyclerView, so the rows show the new list only
     * after the caller triggers a notify or a rebind.
     */
    public void setItems(List<Visit> mData) {
        this.mData = mData;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView visitImage;
        TextView visitName;
        TextView visitFecha;
        TextView visitMas;

        ViewHolder(View itemView) {
            super(itemView);
            visitImage=itemView.findViewById(R.id.imageViewVisit);
            visitName=itemView.findViewById(R.id.nameVisitTextView);
            visitFecha=itemView.findViewById(R.id.fechaVisitTextView);
            visitMas=itemView.findViewById(R.id.masTextView);
        }

        /**
         * Rebuilds every view of the row from visitaObj each time a holder is bound or recycled,
         * so nothing from the previous item is meant to survive except where a branch below leaves
         * a view untouched.
         */
        void bindData(final Visit visitaObj) {
            String id;
            String clasificacion1 = visitaObj.getClasificacion1();
            String clasificacion2 = visitaObj.getClasificacion2();
            String clasificacion3 = visitaObj.getClasificacion3();
            String clasificacion4 = visitaObj.getClasificacion4();
            String status = visitaObj.getStatus();
            id = visitaObj.getId();

            //Para obtener la fecha actual
            final Calendar c1 = Calendar.getInstance();
            Date fechaActual = c1.getTime();

            final String OLD_FORMAT = "yyyy-MM-dd HH:mm:ss";
            final SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT, Locale.ENGLISH);

            // Joins the four classification values with ", ". A null value prints as the text
            // "null".
            visitName.setText(clasificacion1+", "+clasificacion2+", "+clasificacion3+", "+clasificacion4);

            //Formateamos la fecha por error de string a fecha
            //Primero convertimos end a Date
            Date fechaFinFecha;
            try {
                // Appending " 23:59:00" makes the deadline the last minute of the end day, so a
                // visit ending today still counts as not yet done at 15:00 that day. getEnd must
                // give a yyyy-MM-dd day for the pattern to match, or the ParseException below is
                // taken.
                fechaFinFecha = sdf.parse(visitaObj.getEnd()+" 23:59:00");

                if (activityName.equals("historial")){
                    // "terminar" means finished, whatever the date.
                    if(status.equals("terminar")){
                        visitFecha.setText("Finalizada");
                    }else if(status.equals("creada") || status.equals("pendiente")){
                        // A deadline still ahead of now, or equal to it, reads as not yet done;
                        // any earlier deadline reads as exceeded.
                        if(fechaFinFecha.after(fechaActual) || fechaFinFecha.equals(fechaActual)){
                            visitFecha.setText("Aún no realizada");
                        }else {
                            visitFecha.setText("Límite de fecha excedida");
                        }
                    }else if(fechaFinFecha.before(fechaActual) && status.compareTo("terminar") != 0){
                        visitFecha.setText("Límite de fecha excedida");
                    }
                }else {
                    // Screens other than "historial" hide the status line entirely.
                    visitFecha.setVisibility(View.GONE);
                }

            }  catch (ParseException e) {
                // A parse failure is only printed. The status text stays as it was and binding
                // goes on to the image.
                e.printStackTrace();
            }

            projectData proyectoData = visitaObj.getProyectoData();

            // An empty image URL falls back to a default picture. getUrlImg must not return null,
            // because equals is called on it.
            if(proyectoData.getUrlImg().equals("")){
                Picasso.get().load("https://cdn.example/phps/shopper/imagenes/userDefault.png").into(visitImage);
            }else {
                Picasso.get().load(proyectoData.getUrlImg()).into(visitImage);
            }

            // A new listener is set on each bind so it captures this item's visitaObj and id
            // rather than those of a recycled row.
            visitMas.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Obj to objString
                    String visitaObjString = new Gson().toJson(visitaObj); //convert to json
                    Log.d("visitaObj",visitaObjString);
                    // The detail screen receives the visit id, the screen to return to, and the
                    // whole Visit serialized as JSON by Gson.
                    context.startActivity(new Intent(context, DetailVisitsActivity.class)
                            .putExtra("idVisita", id).putExtra("return",activityName)
                            .putExtra("visitaObj",visitaObjString));
                }
            });
        }
    }
}
