/*
 * Callback through which ChoisesAdapter hands back the choice maps after each selection.
 */
package com.example.scoppio_nativo.adapters;

import java.util.ArrayList;

public interface ChoisesListener {
    public void onChoisesChange(ArrayList<Object> choises);
}
