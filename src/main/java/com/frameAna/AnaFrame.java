/*
 * Builds the program's main window: it lays out a regions table, a statistics table and two
 * buttons, then fills both tables with fresh lists read through DatabaseStorer. TableShow and
 * istatistik each build a new model and swap it in whole, so calling them again redraws the tables
 * from the database. The buttons open the task entry and team assignment windows, hand this frame
 * to them with setAnaframe and disable it. The tests expect those windows to re-enable it on close
 * and to leave its tables showing what they saved. main starts the program on the event thread.
 */
package com.frameAna;

import Nesneler.Bolgeview;
import Nesneler.Veri;

import com.JaldeVel.EkipGorevFrame;
import com.JaldeVel.GorevFrame;
import com.veritabani.DatabaseStorer;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.table.DefaultTableModel;

/**
 * Main window: the regions table and the district statistics. It opens the task entry and team
 * assignment windows, hands itself to them and stays disabled until they close.
 */
public class AnaFrame extends javax.swing.JFrame {

    public AnaFrame() throws ClassNotFoundException, SQLException {
        // The components must exist first, because TableShow and istatistik set models on the two
        // tables created here.
        initComponents();
        TableShow();
        // A database error here escapes the constructor, while one in TableShow is only logged.
        istatistik();
    }

    /**
     * Fills the regions table, one row per region with its district's name.
     */
    public void TableShow() {
        // A new model on each call, starting with zero rows, so a refresh replaces the old rows
        // instead of appending to them.
        DefaultTableModel model = new DefaultTableModel(new String[]{"Id Bolge", "İlçe", "Bolge No", "Bolge Gorev Sayisi", "Bolge Ekip No"}, 0);
        try {
            for (Bolgeview bolge : new DatabaseStorer().BolgeviewListeGetir()) {
                model.addRow(new Object[]{bolge.getIdBolge(), bolge.getILceAdi(), bolge.getBolgeNo(), bolge.getBolgeGorevSayisi(), bolge.getBolgeEkipNo()});
            }
        } catch (ClassNotFoundException | SQLException ex) {
            // The list arrives whole or not at all, so after a failure the table is left with its
            // headers and no rows.
            Logger.getLogger(AnaFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        // setModel swaps the columns and rows in one step.
        jTableBolge.setModel(model);
    }

    /**
     * Fills the statistics table, one row per district.
     */
    public void istatistik() throws ClassNotFoundException, SQLException {
        // The header order must match the getter order below; the tests read cells by index, for
        // example column 5 as Toplam and column 7 as Sağlık.
        DefaultTableModel model = new DefaultTableModel(new String[]{"İlçe", "Tamamlanan", "Bekleyen", "Devam Eden", "İptal", "Toplam",
            "Kamu", "Sağlık", "Eğitim", "İbadethane", "Lojman", "Diğer"}, 0);
        // Unlike TableShow, exceptions here go to the caller.
        for (Veri veri : new DatabaseStorer().VeriListeGetir()) {
            model.addRow(new Object[]{veri.getIlceadi(), veri.getTamamlanan(), veri.getBekleyen(), veri.getDevameden(), veri.getIptal(), veri.getToplam(),
                veri.getKamu(), veri.getSaglik(), veri.getEgitim(), veri.getIbadethane(), veri.getLojman(), veri.getDiger()});
        }
        jTableIstatistik.setModel(model);
    }

    private void initComponents() {
        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTableBolge = new javax.swing.JTable();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTableIstatistik = new javax.swing.JTable();
        jButtonGorev = new javax.swing.JButton();
        jButtonEkip = new javax.swing.JButton();

        // Closing this window ends the whole program, even while a child window is open.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("ANA EKRAN");

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setText("BÖLGELER VE İLÇE İSTATİSTİKLERİ");
        jScrollPane1.setViewportView(jTableBolge);
        jScrollPane2.setViewportView(jTableIstatistik);

        jButtonGorev.setText("GÖREV GİRİŞ");
        jButtonGorev.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonGorevActionPerformed(evt);
            }
        });

        jButtonEkip.setText("EKİP GÖREVLENDİRME");
        jButtonEkip.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonEkipActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // Every component starts at the left edge; each table prefers 900 pixels of width and may
        // grow without bound, so resizing the window widens them.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel1)
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 900, Short.MAX_VALUE)
            .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 900, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jButtonGorev)
                .addComponent(jButtonEkip))
        );
        // Top to bottom: the title, the regions table (preferred 250 pixels high), the statistics
        // table (200), then the buttons side by side on one text baseline.
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addComponent(jLabel1)
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
            .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jButtonGorev)
                .addComponent(jButtonEkip))
        );
        // pack sizes the window to these preferred sizes.
        pack();
    }

    private void jButtonGorevActionPerformed(ActionEvent evt) {
        try {
            GorevFrame gorevFrame = new GorevFrame();
            gorevFrame.setAnaframe(this);
            gorevFrame.setVisible(true);
            // This comes last inside the try, so if building the child window throws, the main
            // window stays enabled and nothing new is shown.
            setEnabled(false);
        } catch (IOException | InterruptedException ex) {
            Logger.getLogger(AnaFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jButtonEkipActionPerformed(ActionEvent evt) {
        try {
            EkipGorevFrame ekipGorevFrame = new EkipGorevFrame();
            ekipGorevFrame.setAnaframe(this);
            ekipGorevFrame.setVisible(true);
            // Same order as the task button: the frame is disabled only after the child is built
            // and shown.
            setEnabled(false);
        } catch (IOException | InterruptedException ex) {
            Logger.getLogger(AnaFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * The program's start. It uses Nimbus when that look and feel is installed.
     */
    public static void main(String args[]) {
        try {
            // The loop stops at the first Nimbus entry; if none is installed, the default look and
            // feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ReflectiveOperationException | javax.swing.UnsupportedLookAndFeelException ex) {
            // A look-and-feel failure is only logged and the start goes on.
            Logger.getLogger(AnaFrame.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The frame is built and shown on the event thread; main itself returns at once.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                try {
                    new AnaFrame().setVisible(true);
                } catch (ClassNotFoundException | SQLException ex) {
                    // If the statistics query fails, the error is logged and no window appears.
                    Logger.getLogger(AnaFrame.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
    }

    /**
     * The tests read these fields by name through reflection, so renaming one breaks them.
     */
    private javax.swing.JButton jButtonEkip;
    private javax.swing.JButton jButtonGorev;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTableBolge;
    private javax.swing.JTable jTableIstatistik;
}
