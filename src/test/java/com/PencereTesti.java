package com;

import com.frameAna.AnaFrame;

import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.eclipse.persistence.internal.jpa.EntityManagerFactoryImpl;
import org.junit.After;
import org.junit.Before;

import static org.junit.Assert.assertFalse;

/**
 * Empties the database of schema.sql, puts the same rows in it before each test and drives the
 * windows on the event thread. Rows: districts 1 Kadıköy, 2 Üsküdar, 3 Beşiktaş; staff 1 Ali,
 * 2 Veli, 3 Ayşe, 4 Fatma; teams 1 Ali-Veli (2 tasks), 2 Ayşe-Fatma; regions 1 (Kadıköy no 1, 2
 * tasks, team 1), 2 (Kadıköy no 2, 1 task), 3 (Kadıköy no 3, no task), 4 (Üsküdar no 1, 1 task);
 * tasks 1 and 2 in region 1, 3 in region 2, 4 in region 4.
 */
public abstract class PencereTesti {

    protected interface Is {
        void yap() throws Exception;
    }

    protected Connection db;

    @Before
    public void veriKoy() throws Exception {
        db = DriverManager.getConnection("jdbc:mariadb://localhost:3306/depremsellik", "depremsellik", "depremsellik");
        for (String tablo : new String[]{"ilce", "Bolge", "Ekip", "Personel", "Gorev"}) {
            sql("TRUNCATE TABLE " + tablo);
        }
        // The rows are written behind EclipseLink's back, so its shared cache must forget the old ones.
        Persistence.createEntityManagerFactory("DepremsellikPU").getCache().evictAll();
        sql("INSERT INTO ilce (IlceAdi) VALUES (?), (?), (?)", "Kadıköy", "Üsküdar", "Beşiktaş");
        sql("INSERT INTO Personel (PersonelAdi, PersonelGorevSayisi) VALUES (?, ?), (?, ?), (?, ?), (?, ?)", "Ali", 2, "Veli", 2, "Ayşe", 0, "Fatma", 0);
        sql("INSERT INTO Ekip (EkipBasi, EkipYardimcisi, EkipGorevSayisi) VALUES (?, ?, ?), (?, ?, ?)", "Ali", "Veli", 2, "Ayşe", "Fatma", 0);
        sql("INSERT INTO Bolge (BolgeIceKodu, BolgeNo, BolgeGorevSayisi, BolgeEkipNo) VALUES (?, ?, ?, ?), (?, ?, ?, ?), (?, ?, ?, ?), (?, ?, ?, ?)",
                1, 1, 2, 1, 1, 2, 1, 0, 1, 3, 0, 0, 2, 1, 1, 0);
        sql("INSERT INTO Gorev (GorevIlce, GorevSokak, GorevDurum, GorevBolgeKodu, GorevBinaTipi) VALUES (?, ?, ?, ?, ?), (?, ?, ?, ?, ?), (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)",
                "Kadıköy", "Gül", 0, 1, "Kamu", "Kadıköy", "Lale", 2, 1, "Sağlık", "Kadıköy", "Nar", -1, 2, "Kamu", "Üsküdar", "Çam", 1, 4, "Diğer");
    }

    @After
    public void kapat() throws Exception {
        edt(() -> {
            for (Frame pencere : Frame.getFrames()) {
                pencere.dispose();
            }
        });
        db.close();
    }

    private PreparedStatement hazirla(String sql, Object... degerler) throws SQLException {
        PreparedStatement ps = db.prepareStatement(sql);
        for (int i = 0; i < degerler.length; i++) {
            ps.setObject(i + 1, degerler[i]);
        }
        return ps;
    }

    protected void sql(String sql, Object... degerler) throws SQLException {
        try (PreparedStatement ps = hazirla(sql, degerler)) {
            ps.execute();
        }
    }

    /** The first column of the first row, as text. */
    protected String deger(String sql, Object... degerler) throws SQLException {
        try (PreparedStatement ps = hazirla(sql, degerler)) {
            ResultSet rs = ps.executeQuery();
            rs.next();
            return rs.getString(1);
        }
    }

    protected static void edt(Is is) throws Exception {
        Exception[] hata = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                is.yap();
            } catch (Exception ex) {
                hata[0] = ex;
            }
        });
        if (hata[0] != null) {
            throw hata[0];
        }
    }

    @SuppressWarnings("unchecked")
    protected <T> T alan(Object nesne, String ad) throws Exception {
        Field field = nesne.getClass().getDeclaredField(ad);
        field.setAccessible(true);
        return (T) field.get(nesne);
    }

    protected static <T extends Window> T pencere(Class<T> tip) {
        for (Window pencere : Window.getWindows()) {
            if (tip.isInstance(pencere) && pencere.isVisible()) {
                return tip.cast(pencere);
            }
        }
        throw new AssertionError(tip.getSimpleName() + " açık değil");
    }

    /** How many factories of the persistence unit are open, this one left out. */
    protected static int acikFabrikalar() {
        EntityManagerFactory fabrika = Persistence.createEntityManagerFactory("DepremsellikPU");
        int sayi = ((EntityManagerFactoryImpl) fabrika).unwrap().getSetupImpl().getFactoryCount();
        fabrika.close();
        return sayi - 1;
    }

    /** Starts the program as its main does. */
    protected AnaFrame anaFrame() throws Exception {
        AnaFrame.main(new String[0]);
        edt(() -> {
        });
        return pencere(AnaFrame.class);
    }

    /** Presses the main window's button and returns the window it opened. */
    protected <T extends Window> T ac(AnaFrame ana, String buton, Class<T> tip) throws Exception {
        edt(() -> this.<JButton>alan(ana, buton).doClick());
        assertFalse(ana.isEnabled());
        return pencere(tip);
    }

    /** Runs the step on the event thread and closes the message it shows; returns the message. */
    protected static String mesaj(Is is) throws Exception {
        String[] metin = new String[1];
        Thread bekci = new Thread(() -> {
            for (int i = 0; i < 200 && metin[0] == null; i++) {
                for (Window pencere : Window.getWindows()) {
                    if (pencere instanceof JDialog && pencere.isShowing()) {
                        metin[0] = String.valueOf(((JOptionPane) ((JDialog) pencere).getContentPane().getComponent(0)).getMessage());
                        SwingUtilities.invokeLater(pencere::dispose);
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ex) {
                    return;
                }
            }
        });
        bekci.start();
        edt(is);
        bekci.join();
        return metin[0];
    }
}
