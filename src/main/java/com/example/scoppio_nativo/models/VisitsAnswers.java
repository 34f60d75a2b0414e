/*
 * Pairs idVisita with a list of Answers, where idVisita is set only by the constructor and the
 * list is read through getPreguntas and replaced through setRespuestas.
 */
package com.example.scoppio_nativo.models;

import java.util.ArrayList;

public class VisitsAnswers {
    String idVisita;
    ArrayList<Answers> respuestas;

    public VisitsAnswers() {
    }

    public VisitsAnswers(String idVisita, ArrayList<Answers> respuestas) {
        this.idVisita = idVisita;
        this.respuestas = respuestas;
    }

    public String getIdVisita() {
        return idVisita;
    }


    public ArrayList<Answers> getPreguntas() {
        return respuestas;
    }

    public void setRespuestas(ArrayList<Answers> respuestas) {
        this.respuestas = respuestas;
    }
}
