/*
 * Drives the team assignment window that the main window's jButtonEkip opens. It works the
 * window's private controls by reflection on the event thread and checks the tables, the labels,
 * the message dialogs, the database rows and the Excel files it writes. Every test starts from the
 * seed rows that PencereTesti inserts before it.
 */
package com.JaldeVel;

import com.PencereTesti;
import com.frameAna.AnaFrame;

import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EkipGorevFrameTest extends PencereTesti {

    @Test
    public void ilceVeEkipsizFiltreleriVeBolgeninGorevleri() throws Exception {
        EkipGorevFrame frame = ac(anaFrame(), "jButtonEkip", EkipGorevFrame.class);
        edt(() -> {
            JTable bolgeler = alan(frame, "jTableBolge");
            // Region 3, the seed region with no task, is expected to be missing from the list.
            assertEquals(List.of(1, 2, 4), sutun(bolgeler, 0));
            this.<JComboBox<?>>alan(frame, "jComboBox1").setSelectedItem("Kadıköy");
            assertEquals(List.of(1, 2), sutun(bolgeler, 0));
            this.<JCheckBox>alan(frame, "jCheckBox1").doClick();
            // The check box leaves only region 2, the Kadıköy region whose BolgeEkipNo is 0; a
            // second click brings back both.
            assertEquals(List.of(2), sutun(bolgeler, 0));
            this.<JCheckBox>alan(frame, "jCheckBox1").doClick();
            assertEquals(List.of(1, 2), sutun(bolgeler, 0));
            // A real click event on row 0 (region 1) loads its tasks 1 and 2 into the task table.
            bolgeTikla(frame, 0);
            assertEquals(List.of(1, 2), sutun(alan(frame, "jTableGorev"), 0));
        });
    }

    @Test
    public void atamaEskiEkiptenGeriAlipYeniEkibeVerir() throws Exception {
        AnaFrame ana = anaFrame();
        EkipGorevFrame frame = ac(ana, "jButtonEkip", EkipGorevFrame.class);
        // The factory count is read before and after, so any factory the assignment leaves open
        // fails the test.
        int fabrikalar = acikFabrikalar();
        edt(() -> {
            this.<JComboBox<?>>alan(frame, "jComboBox1").setSelectedItem("Kadıköy");
            this.<JTable>alan(frame, "jTableBolge").setRowSelectionInterval(0, 0);
            // Row 1 of the team table, which the assertions below treat as team 2 (Ayşe-Fatma).
            this.<JTable>alan(frame, "jTableEkip").setRowSelectionInterval(1, 1);
            // Calendar months start at 0, so 4 is May; the stored start date is expected to be
            // 2026-05-02, without the hour.
            this.<datechooser.beans.DateChooserCombo>alan(frame, "dateChooserCombo1").setValue(new GregorianCalendar(2026, 4, 2, 9, 0).getTime());
            this.<JButton>alan(frame, "jButton1").doClick();
            assertEquals("Tamamlandı", this.<JLabel>alan(frame, "jLabelNot").getText());
        });
        assertEquals(fabrikalar, acikFabrikalar());
        assertEquals("2", deger("SELECT BolgeEkipNo FROM Bolge WHERE idBolge = ?", 1));
        // Both tasks of region 1 get status 1 and the chosen date; tasks 3 and 4 in other regions
        // stay as seeded. IFNULL writes the text null for a missing date.
        assertEquals("1 2026-05-02,1 2026-05-02,-1 null,1 null", deger("SELECT GROUP_CONCAT(CONCAT_WS(' ', GorevDurum, IFNULL(GorevBaslama, ?)) ORDER BY idGorev) FROM Gorev", "null"));
        // Team 1 drops from 2 to 0 and team 2 rises from 0 to 2; each member's count moves the
        // same way.
        assertEquals("0,2", deger("SELECT GROUP_CONCAT(EkipGorevSayisi ORDER BY idEkip) FROM Ekip"));
        assertEquals("0,0,2,2", deger("SELECT GROUP_CONCAT(PersonelGorevSayisi ORDER BY idPersonel) FROM Personel"));
        // Column 4 of the main window's regions table is Bolge Ekip No, so the main window must
        // have been refreshed.
        assertEquals(2, this.<JTable>alan(ana, "jTableBolge").getValueAt(0, 4));
    }

    @Test
    public void secimsizAtamaVeYazdirmaMesajlari() throws Exception {
        EkipGorevFrame frame = ac(anaFrame(), "jButtonEkip", EkipGorevFrame.class);
        JButton atama = alan(frame, "jButton1");
        JLabel not = alan(frame, "jLabelNot");
        // mesaj reads the dialog's message and closes it, so the modal call can return.
        assertEquals("İlçe seçimi yaptıktan sonra atama yapınız ", mesaj(atama::doClick));
        edt(() -> {
            this.<JComboBox<?>>alan(frame, "jComboBox1").setSelectedItem("Kadıköy");
            atama.doClick();
            // With a district chosen but no row selected, the error goes to the label and no
            // dialog opens.
            assertEquals("TABLOLARDAN SEÇİM YAPMADINIZ", not.getText());
        });
        assertEquals("Bölge tablosundan seçim yapınız ", mesaj(this.<JButton>alan(frame, "jButton3")::doClick));
        assertEquals("Bölge seçilmedi", not.getText());
        // Neither failed action changed region 1's team.
        assertEquals("1", deger("SELECT BolgeEkipNo FROM Bolge WHERE idBolge = ?", 1));
    }

    @Test
    public void yazdirBolgeninGorevleriniMasaustuneKaydeder() throws Exception {
        String ev = System.getProperty("user.home");
        // user.home is moved to a temporary folder that has a Desktop folder, so the files land
        // where the test can read them; the finally block puts it back even if the test fails.
        File masaustu = new File(Files.createTempDirectory("ev").toFile(), "Desktop");
        masaustu.mkdir();
        System.setProperty("user.home", masaustu.getParent());
        try {
            EkipGorevFrame frame = ac(anaFrame(), "jButtonEkip", EkipGorevFrame.class);
            edt(() -> {
                bolgeTikla(frame, 0);
                this.<JButton>alan(frame, "jButton3").doClick();
                // Region 2, chosen without a click, has no team.
                this.<JTable>alan(frame, "jTableBolge").setRowSelectionInterval(1, 1);
                this.<JButton>alan(frame, "jButton3").doClick();
            });
        } finally {
            System.setProperty("user.home", ev);
        }
        // The file name carries the district, the region number and the team number.
        try (Workbook wb = WorkbookFactory.create(new File(masaustu, "Kadıköy_1Bölge_1Ekip Görev.xlsx"))) {
            Sheet sheet = wb.getSheetAt(0);
            String[] sokak = {"Gül", "Lale"};
            for (int i = 0; i < 2; i++) {
                // The task rows start at sheet row 3; each holds its task id, district and street,
                // 1 in columns 8 and 11, and the team's two names.
                Row row = sheet.getRow(3 + i);
                assertEquals(i + 1, (int) row.getCell(0).getNumericCellValue());
                assertEquals("Kadıköy", row.getCell(1).getStringCellValue());
                assertEquals(sokak[i], row.getCell(3).getStringCellValue());
                assertEquals(1, (int) row.getCell(8).getNumericCellValue());
                assertEquals(1, (int) row.getCell(11).getNumericCellValue());
                assertEquals("Ali-Veli", row.getCell(12).getStringCellValue());
            }
            // The row after the last task has an empty district cell.
            assertEquals("", sheet.getRow(5).getCell(1).getStringCellValue());
        }
        try (Workbook wb = WorkbookFactory.create(new File(masaustu, "Kadıköy_2Bölge_0Ekip Görev.xlsx"))) {
            Row row = wb.getSheetAt(0).getRow(3);
            assertEquals(3, (int) row.getCell(0).getNumericCellValue());
            assertEquals("Nar", row.getCell(3).getStringCellValue());
            // A region with no team gets - in the team column and 0 in the file name.
            assertEquals("-", row.getCell(12).getStringCellValue());
            assertEquals("", wb.getSheetAt(0).getRow(4).getCell(1).getStringCellValue());
        }
    }

    private void bolgeTikla(EkipGorevFrame frame, int satir) throws Exception {
        JTable tablo = alan(frame, "jTableBolge");
        tablo.setRowSelectionInterval(satir, satir);
        // setRowSelectionInterval sends no mouse event, so a click is dispatched inside the chosen
        // row: x 5, y = row height × row + 5, which is 5 for row 0.
        tablo.dispatchEvent(new MouseEvent(tablo, MouseEvent.MOUSE_CLICKED, 0, 0, 5, tablo.getRowHeight() * satir + 5, 1, false));
    }

    /**
     * Values are read in the table's current row order, after any filtering.
     */
    private static List<Object> sutun(JTable tablo, int sutun) {
        List<Object> degerler = new ArrayList<>();
        for (int i = 0; i < tablo.getRowCount(); i++) {
            degerler.add(tablo.getValueAt(i, sutun));
        }
        return degerler;
    }
}
