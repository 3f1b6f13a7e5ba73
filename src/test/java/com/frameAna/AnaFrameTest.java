/*
 * Checks the main window's two tables against the seed rows, and checks that GorevListeGetir keeps
 * only the tasks of the asked region.
 */
package com.frameAna;

import Nesneler.Gorev;

import com.PencereTesti;
import com.veritabani.DatabaseStorer;

import java.util.List;

import javax.swing.JTable;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AnaFrameTest extends PencereTesti {

    @Test
    public void acilistaBolgelerVeIlceIstatistikleri() throws Exception {
        AnaFrame ana = anaFrame();
        JTable bolgeler = alan(ana, "jTableBolge");
        assertEquals(4, bolgeler.getRowCount());
        // Region 1: id, district name through the join, number 1, 2 tasks, team 1.
        assertEquals(List.of(1, "Kadıköy", 1, 2, 1), satir(bolgeler, 0));
        assertEquals(List.of(4, "Üsküdar", 1, 1, 0), satir(bolgeler, 3));

        JTable istatistik = alan(ana, "jTableIstatistik");
        // Tamamlanan, Bekleyen, Devameden, iptal, Toplam, Kamu, Sağlık, Eğitim, İbadethane, Lojman, Diğer
        assertEquals(List.of("Kadıköy", 1, 1, 0, 1, 3, 2, 1, 0, 0, 0, 0), satir(istatistik, 0));
        // Üsküdar's one task has status 1 and type Diğer.
        assertEquals(List.of("Üsküdar", 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 1), satir(istatistik, 1));
        // Beşiktaş has no task, yet it still gets a row of zeros.
        assertEquals(List.of("Beşiktaş", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), satir(istatistik, 2));
    }

    @Test
    public void gorevListeGetirYalnizcaOBolgeninGorevleri() throws Exception {
        List<Gorev> gorevler = new DatabaseStorer().GorevListeGetir(1);
        assertEquals(2, gorevler.size());
        assertEquals(1, gorevler.get(0).getIdGorev());
        assertEquals("Gül", gorevler.get(0).getGorevSokak());
        assertEquals("Sağlık", gorevler.get(1).getGorevBinaTipi());
        assertEquals(2, gorevler.get(1).getGorevDurum());
        assertEquals(1, gorevler.get(1).getGorevBolgeKodu());
        // Region 3 has no task, so the list is empty.
        assertEquals(0, new DatabaseStorer().GorevListeGetir(3).size());
    }

    /**
     * Returns the row's cells in column order; List.of throws NullPointerException if a cell is
     * null.
     */
    static List<Object> satir(JTable tablo, int satir) {
        Object[] hucreler = new Object[tablo.getColumnCount()];
        for (int i = 0; i < hucreler.length; i++) {
            hucreler[i] = tablo.getValueAt(satir, i);
        }
        return List.of(hucreler);
    }
}
