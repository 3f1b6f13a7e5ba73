/*
 * Drives the task entry window that the main window's jButtonGorev opens. It fills the fields by
 * reflection on the event thread, saves, and checks the new Gorev row, the region, team and staff
 * counters and the refreshed main window tables. The cases cover a full save, a team with no
 * assistant, a district with no region that has a team, a save with no district and closing back
 * to the main window.
 */
package com.JaldeVel;

import com.PencereTesti;
import com.frameAna.AnaFrame;

import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class GorevFrameTest extends PencereTesti {

    @Test
    public void kaydetGoreviYazarVeBolgeEkipPersonelSayaclariniArtirir() throws Exception {
        AnaFrame ana = anaFrame();
        GorevFrame frame = ac(ana, "jButtonGorev", GorevFrame.class);
        int fabrikalar = acikFabrikalar();
        edt(() -> {
            // Saving stays off until Yeni is pressed.
            assertFalse(this.<JButton>alan(frame, "jButtonKaydet").isEnabled());
            this.<JButton>alan(frame, "jButtonYeni").doClick();
            assertTrue(this.<JButton>alan(frame, "jButtonKaydet").isEnabled());
            this.<JTextField>alan(frame, "jTextFieldMah").setText("Moda");
            this.<JTextField>alan(frame, "jTextFieldSok").setText("Söğüt");
            this.<JTextField>alan(frame, "jTextFieldNo").setText("12A");
            this.<JTextField>alan(frame, "jTextFieldBina").setText("Okul");
            this.<JComboBox<?>>alan(frame, "jComboBoxilce").setSelectedItem("Kadıköy");
            // Of Kadıköy's regions 1, 2 and 3 only region 1 has a team.
            JComboBox<?> bolge = alan(frame, "jComboBoxBolge");
            assertEquals(1, bolge.getItemCount());
            assertEquals(1, bolge.getItemAt(0));
            // The check box enables the region combo.
            this.<JCheckBox>alan(frame, "jCheckBoxBolge").doClick();
            assertTrue(bolge.isEnabled());
            this.<JComboBox<?>>alan(frame, "jComboBoxDurum").setSelectedItem("Tamamlandı");
            this.<JComboBox<?>>alan(frame, "jComboBoxTip").setSelectedItem("Sağlık");
            this.<JCheckBox>alan(frame, "jCheckBoxbas").doClick();
            // Month 2 is March, so the row is expected to hold 2026-03-15.
            this.<datechooser.beans.DateChooserCombo>alan(frame, "dateChooserComboBas").setValue(new GregorianCalendar(2026, 2, 15, 10, 0).getTime());
            this.<JButton>alan(frame, "jButtonKaydet").doClick();
            assertEquals("iş eklendi", this.<JLabel>alan(frame, "jLabel7").getText());
        });
        // The district choice and the save close every factory they open.
        assertEquals(fabrikalar, acikFabrikalar());

        // Four seed tasks come first, so the new one is expected to be id 5; Tamamlandı is stored
        // as status 2.
        assertEquals("Kadıköy|Moda|Söğüt|12A|Okul|2026-03-15|2|1|Sağlık", deger("SELECT CONCAT_WS('|', GorevIlce, GorevMahalle, GorevSokak, GorevKapiNo, GorevBinaAdi,"
                + " GorevBaslama, GorevDurum, GorevBolgeKodu, GorevBinaTipi) FROM Gorev WHERE idGorev = ?", 5));
        // The end date was never enabled, so it stays NULL.
        assertNull(deger("SELECT GorevSonlama FROM Gorev WHERE idGorev = ?", 5));
        // Region 1 and team 1 each rise from 2 to 3, and so do Ali and Veli, the team's two
        // members.
        assertEquals("3", deger("SELECT BolgeGorevSayisi FROM Bolge WHERE idBolge = ?", 1));
        assertEquals("3", deger("SELECT EkipGorevSayisi FROM Ekip WHERE idEkip = ?", 1));
        assertEquals("3,3,0,0", deger("SELECT GROUP_CONCAT(PersonelGorevSayisi ORDER BY idPersonel) FROM Personel"));
        // The main window shows the new count and the new task in Kadıköy's statistics.
        assertEquals(3, this.<JTable>alan(ana, "jTableBolge").getValueAt(0, 3));
        JTable istatistik = alan(ana, "jTableIstatistik");
        // In Kadıköy's statistics row, Tamamlanan rises from 1 to 2, Toplam (column 5) from 3 to 4
        // and Sağlık (column 7) from 1 to 2.
        assertEquals(2, istatistik.getValueAt(0, 1));
        assertEquals(4, istatistik.getValueAt(0, 5));
        assertEquals(2, istatistik.getValueAt(0, 7));
    }

    @Test
    public void yardimcisizEkipVeEkipliBolgesizIlceIleKaydeder() throws Exception {
        // Team 1 is left with only its leader.
        sql("UPDATE Ekip SET EkipYardimcisi = NULL WHERE idEkip = ?", 1);
        GorevFrame frame = ac(anaFrame(), "jButtonGorev", GorevFrame.class);
        edt(() -> {
            // Clicked once, before the loop, so both saves go through with the box already
            // clicked.
            this.<JCheckBox>alan(frame, "jCheckBoxBolge").doClick();
            // Region 1's team has no assistant; Üsküdar has no region with a team, so its list is empty.
            for (String ilce : new String[]{"Kadıköy", "Üsküdar"}) {
                this.<JButton>alan(frame, "jButtonYeni").doClick();
                this.<JComboBox<?>>alan(frame, "jComboBoxilce").setSelectedItem(ilce);
                this.<JButton>alan(frame, "jButtonKaydet").doClick();
                assertEquals("iş eklendi", this.<JLabel>alan(frame, "jLabel7").getText());
            }
        });
        // The Kadıköy task gets region 1 and the Üsküdar task region 0.
        assertEquals("1,0", deger("SELECT GROUP_CONCAT(GorevBolgeKodu ORDER BY idGorev) FROM Gorev WHERE idGorev > ?", 4));
        // Only Ali, the leader, rises from 2 to 3; Veli stays at 2.
        assertEquals("3,2,0,0", deger("SELECT GROUP_CONCAT(PersonelGorevSayisi ORDER BY idPersonel) FROM Personel"));
    }

    @Test
    public void ilceSecilmedenKaydetmezVeKapatAnaPencereyeDoner() throws Exception {
        AnaFrame ana = anaFrame();
        GorevFrame frame = ac(ana, "jButtonGorev", GorevFrame.class);
        edt(() -> {
            this.<JButton>alan(frame, "jButtonYeni").doClick();
            this.<JButton>alan(frame, "jButtonKaydet").doClick();
            // The save is refused and the count below stays at the four seed tasks.
            assertEquals("İlçe seçiniz", this.<JLabel>alan(frame, "jLabel7").getText());
            this.<JButton>alan(frame, "jButtonKapat").doClick();
        });
        assertEquals("4", deger("SELECT COUNT(*) FROM Gorev"));
        assertFalse(frame.isVisible());
        // Closing hides the window and re-enables the main one.
        assertTrue(ana.isEnabled());
    }
}
