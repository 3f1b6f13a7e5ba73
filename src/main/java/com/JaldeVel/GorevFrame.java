/*
 * Swing form for entering one task record. On construction it loads district names and region ids
 * from the DepremsellikPU persistence unit into combo boxes and locks the inputs until YENİ is
 * pressed. Picking a district reloads the region combo with only that district's regions that have
 * a team. KAYDET builds a Gorev from the fields and can add one to the task counters of the chosen
 * region, its team and the team's two staff members. It then persists the task and, if a main
 * window was set through setAnaframe, refreshes it. Apart from initComponents, which keeps its
 * EntityManager in a field, each database method opens and closes its own EntityManagerFactory, so
 * no persistence state is shared between calls.
 */
package com.JaldeVel;

import Nesneler.Bolge;
import Nesneler.Ekip;
import Nesneler.Gorev;
import Nesneler.Ilce;
import Nesneler.Personel;

import com.frameAna.AnaFrame;

import datechooser.view.WeekDaysStyle;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

/**
 * The opener can pass its main window through setAnaframe. Closing the form, by KAPAT or by the
 * title-bar close, ends in the overridden dispose, which re-enables that window.
 */
public class GorevFrame extends javax.swing.JFrame {
    /**
     * Main window to re-enable on dispose and to refresh after a save. It is null when the form is
     * started from main, and both of those steps are then skipped.
     */
    private AnaFrame anaframe;
    /**
     * initComponents must run first because Bind replaces the models of components that it
     * creates. Bind then swaps the placeholder combo items for database rows and locks the form.
     */
    public GorevFrame() throws IOException, InterruptedException {
        initComponents();
        Bind();
        Fremaicon();
    }
      
    @Override
    public void dispose(){
        super.dispose();
        if (anaframe != null) {
            anaframe.setEnabled(true);
        }
    }
    private void Fremaicon() {
        // PR.png is looked up relative to this class's package, com/JaldeVel.
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("PR.png")));
    }
    /**
     * Fills the district and region combos from the database and disables every data input plus
     * KAYDET, so YENİ is the only active way in. Until a district is picked, the region combo
     * holds the ids of all regions, not only those with a team. The three Girişi Aç checkboxes are
     * not disabled, so dates and region can be unlocked even before YENİ.
     */
    public void Bind() throws IOException, InterruptedException{
        jComboBoxilce.setModel(IlceCombo());
        jComboBoxBolge.setModel(BolgeCombo());
        jButtonKaydet.setEnabled(false);
        jTextFieldBina.setEnabled(false);
        jTextFieldMah.setEnabled(false);
        jTextFieldNo.setEnabled(false);
        jTextFieldSok.setEnabled(false);
        jComboBoxilce.setEnabled(false);
        dateChooserComboBas.setEnabled(false);
        dateChooserComboSon.setEnabled(false); 
        jComboBoxBolge.setEnabled(false);
        jComboBoxDurum.setEnabled(false);
        jComboBoxTip.setEnabled(false);
        
    }

    /**
     * Returns a model whose first entry is the sentinel Seçiniz, followed by each district name in
     * query order; the save handler refuses to save while the sentinel is selected. For districts
     * A and B the model is [Seçiniz, A, B] with Seçiniz selected, because a DefaultComboBoxModel
     * built from a non-empty vector selects its first element.
     */
    public DefaultComboBoxModel IlceCombo() throws IOException, InterruptedException{
              
        Vector<String> vec = new Vector();  
        vec.add("Seçiniz");
        String sql = "select ilce from Ilce as ilce  ";
        // A fresh factory is created for each call and closed before the loop, which reads the
        // names from the list that was already returned.
        EntityManagerFactory fac = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = fac.createEntityManager();
        Query query = manager.createQuery(sql);
        manager.getTransaction().begin();
        List<Ilce> ilcelList = query.getResultList();
        manager.getTransaction().commit();
        manager.close();
        fac.close();
        
        for (Ilce per : ilcelList) {
            vec.add(per.getIlceAdi());
        }
        
        DefaultComboBoxModel model = new DefaultComboBoxModel(vec);
        
        return model;
    }
    /**
     * Returns a model of every region id, with no sentinel. An empty Bolge table gives an empty
     * model and a null selection, which the save handler checks for. The Integer ids go into a
     * combo declared for String, which the raw model type allows.
     */
    public DefaultComboBoxModel BolgeCombo() throws IOException, InterruptedException{          
        Vector<Integer> vec = new Vector();
        String sql = "select bolge from Bolge as bolge  ";
        EntityManagerFactory fac = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = fac.createEntityManager();
        Query query = manager.createQuery(sql);
        manager.getTransaction().begin();
        List<Bolge> bolgeList = query.getResultList();
        manager.getTransaction().commit();
        manager.close();
        fac.close();

        for (Bolge per : bolgeList) {
            vec.add(per.getIdBolge());
        }
        DefaultComboBoxModel model = new DefaultComboBoxModel(vec);
        return model;
    }
    /**
     * Same query-and-collect pattern as BolgeCombo, run over Ekip rows and yielding Integer team
     * ids.
     */
    public DefaultComboBoxModel EkipCombo() throws IOException, InterruptedException{          
        Vector<Integer> vec = new Vector();
        String sql = "select ekip from Ekip as ekip  ";
        EntityManagerFactory fac = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = fac.createEntityManager();
        Query query = manager.createQuery(sql);
        manager.getTransaction().begin();
        List<Ekip> ekipList = query.getResultList();
        manager.getTransaction().commit();
        manager.close();
        fac.close();

        for (Ekip per : ekipList) {
            vec.add(per.getIdEkip());
        }
        DefaultComboBoxModel model = new DefaultComboBoxModel(vec);
        return model;
    }
  
        
  

   @SuppressWarnings("unchecked")
    private void initComponents() {

        // In a GUI builder at design time no database is touched and the task list is empty. At
        // run time every Gorev row is read once, while the form is built; the save handler does
        // not reload this list.
        depremsellikPUEntityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory("DepremsellikPU").createEntityManager();
        gorevQuery = java.beans.Beans.isDesignTime() ? null : depremsellikPUEntityManager.createQuery("SELECT g FROM Gorev g");
        gorevList = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : gorevQuery.getResultList();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jComboBoxilce = new javax.swing.JComboBox<String>();
        jLabel2 = new javax.swing.JLabel();
        jTextFieldMah = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jTextFieldSok = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jTextFieldNo = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jTextFieldBina = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jButtonYeni = new javax.swing.JButton();
        jButtonKaydet = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabelID = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        dateChooserComboBas = new datechooser.beans.DateChooserCombo();
        dateChooserComboSon = new datechooser.beans.DateChooserCombo();
        jComboBoxDurum = new javax.swing.JComboBox<String>();
        jComboBoxBolge = new javax.swing.JComboBox<String>();
        jButtonKapat = new javax.swing.JButton();
        jCheckBoxbas = new javax.swing.JCheckBox();
        jCheckBoxSon = new javax.swing.JCheckBox();
        jCheckBoxBolge = new javax.swing.JCheckBox();
        jLabel9 = new javax.swing.JLabel();
        jComboBoxTip = new javax.swing.JComboBox<String>();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("GÖREV GİRİŞ EKRANI");
        setAlwaysOnTop(true);
        // Puts the frame's top-left corner at 400, 200 on screen. The zero width and height are
        // replaced when pack runs at the end of this method.
        setBounds(new java.awt.Rectangle(400, 200, 0, 0));
        setMaximumSize(new java.awt.Dimension(657, 579));
        setMinimumSize(new java.awt.Dimension(657, 579));
        setResizable(false);

        // Five rows of two columns. The components below are added in label and input pairs, so
        // the order of the add calls decides which label sits beside which input.
        jPanel1.setLayout(new java.awt.GridLayout(5, 2));

        jLabel1.setText("İLÇE");
        jLabel1.setMaximumSize(new java.awt.Dimension(10, 22));
        jLabel1.setMinimumSize(new java.awt.Dimension(10, 22));
        jPanel1.add(jLabel1);

        // Placeholder items. Bind replaces this model with the district list right after
        // construction.
        jComboBoxilce.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        jComboBoxilce.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBoxilceActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBoxilce);

        jLabel2.setText("MAHALLE");
        jLabel2.setMaximumSize(new java.awt.Dimension(10, 22));
        jLabel2.setMinimumSize(new java.awt.Dimension(10, 22));
        jPanel1.add(jLabel2);

        // The field starts with placeholder text, and the save handler stores the text as it
        // stands, so an untouched field saves MAH. The same holds for SOK, KNO and B ADİ below.
        jTextFieldMah.setText("MAH");
        jPanel1.add(jTextFieldMah);

        jLabel3.setText("SOKAK");
        jLabel3.setMaximumSize(new java.awt.Dimension(10, 22));
        jLabel3.setMinimumSize(new java.awt.Dimension(10, 22));
        jPanel1.add(jLabel3);

        jTextFieldSok.setText("SOK");
        jPanel1.add(jTextFieldSok);

        jLabel4.setText("KAPI NO");
        jLabel4.setMaximumSize(new java.awt.Dimension(10, 22));
        jLabel4.setMinimumSize(new java.awt.Dimension(10, 22));
        jPanel1.add(jLabel4);

        jTextFieldNo.setText("KNO");
        jPanel1.add(jTextFieldNo);

        jLabel5.setText("BİNA ADI");
        jLabel5.setMaximumSize(new java.awt.Dimension(10, 22));
        jLabel5.setMinimumSize(new java.awt.Dimension(10, 22));
        jPanel1.add(jLabel5);

        jTextFieldBina.setText("B ADİ");
        jPanel1.add(jTextFieldBina);

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setText("İŞ BİLGİSİ GİRİŞ VE DÜZENLEME EKRANI");

        jButtonYeni.setText("YENİ");
        jButtonYeni.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonYeniActionPerformed(evt);
            }
        });

        jButtonKaydet.setText("KAYDET");
        jButtonKaydet.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonKaydetActionPerformed(evt);
            }
        });

        jLabel8.setText("GÖREV KODU");

        jLabelID.setText("jLabel9");

        jLabel10.setText("BÖLGE KODU");

        jLabel11.setText("BAŞLAMA TARİHİ");

        jLabel12.setText("BİTİŞ TARİHİ");

        jLabel13.setText("DURUM");

        dateChooserComboBas.setCalendarPreferredSize(new java.awt.Dimension(380, 250));
        dateChooserComboBas.setWeekStyle(WeekDaysStyle.SHORT);

        dateChooserComboSon.setCalendarPreferredSize(new java.awt.Dimension(380, 250));
        dateChooserComboSon.setWeekStyle(WeekDaysStyle.SHORT);

        jComboBoxDurum.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "İptal", "Bekliyor", "Devam", "Tamamlandı" }));
        // Index 1 selects Bekliyor, which the save handler maps to status 0.
        jComboBoxDurum.setSelectedIndex(1);

        // Placeholder items. Bind replaces them first, and the district handler replaces them
        // again on each district change.
        jComboBoxBolge.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        jButtonKapat.setText("KAPAT");
        jButtonKapat.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonKapatActionPerformed(evt);
            }
        });

        // Each Girişi Aç checkbox enables the input next to it. A date or region is saved only
        // while its checkbox is ticked, whatever the picker shows.
        jCheckBoxbas.setText("Girişi Aç");
        jCheckBoxbas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBoxbasActionPerformed(evt);
            }
        });

        jCheckBoxSon.setText("Girişi Aç");
        jCheckBoxSon.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBoxSonActionPerformed(evt);
            }
        });

        jCheckBoxBolge.setText("Girişi Aç");
        jCheckBoxBolge.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBoxBolgeActionPerformed(evt);
            }
        });

        jLabel9.setText("BİNA TİPİ");

        // The chosen type name is stored on the task as this exact string.
        jComboBoxTip.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Kamu", "Sağlık", "Eğitim", "İbadethane", "Lojman", "Diğer" }));

        // GroupLayout places everything outside jPanel1: the title, the task-code and message row,
        // type, the two date rows with their checkboxes, status, region with its checkbox, and the
        // three buttons.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel6, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 605, GroupLayout.PREFERRED_SIZE)
                            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(layout.createSequentialGroup()
                                        .addGap(20, 20, 20)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                            .addComponent(jLabel10, GroupLayout.Alignment.TRAILING)
                                            .addComponent(jLabel13, GroupLayout.Alignment.TRAILING))
                                        .addGap(52, 52, 52)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                            .addGroup(layout.createSequentialGroup()
                                                .addComponent(jComboBoxBolge, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                                                .addGap(31, 31, 31)
                                                .addComponent(jCheckBoxBolge))
                                            .addGroup(layout.createSequentialGroup()
                                                .addComponent(jButtonYeni, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addComponent(jButtonKaydet, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(jButtonKapat, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))))
                                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 481, GroupLayout.PREFERRED_SIZE)
                                    .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                            .addComponent(jLabel9)
                                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(jLabel11)
                                                .addComponent(jLabel12, GroupLayout.Alignment.TRAILING)))
                                        .addGap(52, 52, 52)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                            .addGroup(layout.createSequentialGroup()
                                                .addComponent(dateChooserComboBas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(jCheckBoxbas))
                                            .addComponent(jComboBoxDurum, GroupLayout.PREFERRED_SIZE, 129, GroupLayout.PREFERRED_SIZE)
                                            .addGroup(layout.createSequentialGroup()
                                                .addComponent(dateChooserComboSon, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(jCheckBoxSon))
                                            .addComponent(jComboBoxTip, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE))))
                                .addGap(8, 8, 8))))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(201, 201, 201)
                        .addComponent(jLabel8)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabelID, GroupLayout.PREFERRED_SIZE, 61, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 230, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(40, Short.MAX_VALUE))
        );
        // Vertical order from the top: title, the task-code and message row, jPanel1 at 179
        // pixels, type, start date, end date, status, region, and then the buttons after a 48
        // pixel gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(33, 33, 33)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jLabel8, GroupLayout.DEFAULT_SIZE, 21, Short.MAX_VALUE)
                            .addComponent(jLabelID, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addGroup(layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 179, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 28, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jLabel9)
                        .addGap(23, 23, 23))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jComboBoxTip, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addGap(9, 9, 9)
                            .addComponent(jLabel11))
                        .addComponent(jCheckBoxbas, GroupLayout.Alignment.TRAILING))
                    .addComponent(dateChooserComboBas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addComponent(dateChooserComboSon, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel12))
                    .addComponent(jCheckBoxSon))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(9, 9, 9)
                        .addComponent(jLabel13))
                    .addGroup(layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jComboBoxDurum, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)))
                .addGap(13, 13, 13)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jComboBoxBolge, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel10)
                    .addComponent(jCheckBoxBolge))
                .addGap(48, 48, 48)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonYeni, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonKaydet, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButtonKapat, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE))
                .addGap(19, 19, 19))
        );
        // Sizes the frame to the layout's preferred size.
        pack();
    }
                                        

    /**
     * Unlocks the text fields, the district, status and type combos and KAYDET, and clears the
     * message label. YENİ stays disabled until the next successful save. Dates and region are not
     * unlocked here; that is left to their checkboxes.
     */
    private void jButtonYeniActionPerformed(ActionEvent evt) {                                            

            jButtonKaydet.setEnabled(true);
            jTextFieldBina.setEnabled(true);
            jTextFieldMah.setEnabled(true);
            jTextFieldNo.setEnabled(true);
            jTextFieldSok.setEnabled(true);
            jComboBoxilce.setEnabled(true);
            jButtonYeni.setEnabled(false);
            jLabel7.setText("");
            jComboBoxDurum.setEnabled(true);
            jComboBoxTip.setEnabled(true);         
    }                                           

    /**
     * Saves the form as a new task. When anaframe is set, its table and statistics are refreshed
     * afterwards.
     */
    private void jButtonKaydetActionPerformed(ActionEvent evt) {                                              
        // The district model starts with Seçiniz, so while it comes from IlceCombo there is always
        // a selected string here.
        String kontrol = (String) jComboBoxilce.getSelectedItem();
        
        // With the sentinel selected, only the warning is shown. Nothing is built or saved, and
        // the inputs stay unlocked for another try.
        if (kontrol.equals("Seçiniz")) {
            jLabel7.setText("İlçe seçiniz");
        }
        else {
            Gorev gorev = new Gorev();
      
            // Maps the status text to the stored code: İptal -1, Bekliyor 0, Devam 1, Tamamlandı
            // 2. For example, the default Bekliyor is saved as 0. The four cases match the four
            // items of the status model.
            switch((String) jComboBoxDurum.getSelectedItem()){
                case "Devam": 
                    gorev.setGorevDurum(1);
                    break;
                case "Bekliyor": 
                    gorev.setGorevDurum(0);
                    break;
                case "Tamamlandı": 
                    gorev.setGorevDurum(2);
                    break;
                case "İptal":
                    gorev.setGorevDurum(-1);
                    break; 
            }
 
            // The district is stored by its name, not by its id.
            gorev.setGorevIlce((String) jComboBoxilce.getSelectedItem());         //ilçe adı 
            gorev.setGorevBinaAdi(jTextFieldBina.getText());                     //Bina adı 
            gorev.setGorevKapiNo(jTextFieldNo.getText());                        //kapı no
            gorev.setGorevMahalle(jTextFieldMah.getText());                      //mahalle adı
            gorev.setGorevSokak(jTextFieldSok.getText());                        //sokak adı
            gorev.setGorevBinaTipi((String) jComboBoxTip.getSelectedItem());
        

            // An unticked checkbox leaves the start date unset on the task. The millisecond value
            // of the calendar returned by getCurrent becomes a java.sql.Date.
            if(jCheckBoxbas.isSelected()){
                Calendar calDate = dateChooserComboBas.getCurrent();
                java.sql.Date gorevBaslama = new java.sql.Date(calDate.getTimeInMillis());
                gorev.setGorevBaslama(gorevBaslama);
            }
            if (jCheckBoxSon.isSelected()){
               Calendar calDate2 = dateChooserComboSon.getCurrent();       //bitiş
               java.sql.Date gorevSonlama = new java.sql.Date(calDate2.getTimeInMillis());
               gorev.setGorevSonlama(gorevSonlama); 
            }
            if(jCheckBoxBolge.isSelected() && jComboBoxBolge.getSelectedItem() != null){
                // The selected item is an Integer region id. A district with no teamed region
                // leaves the list empty, and the task is then saved without a region.
                gorev.setGorevBolgeKodu((Integer) jComboBoxBolge.getSelectedItem());
                // Runs before the task is persisted and commits its counter updates separately, so
                // those increments stay in the database even if the persist below throws.
                BolgeyeEkle(gorev.getGorevBolgeKodu());
            }                
            // This factory is separate from the one opened in initComponents, and the task is
            // written in its own transaction.
            EntityManagerFactory fac = Persistence.createEntityManagerFactory("DepremsellikPU");
            EntityManager manager = fac.createEntityManager();
            manager.getTransaction().begin();
            manager.persist(gorev);
            manager.getTransaction().commit();
            manager.close();
            fac.close();
            
      
            // Locks the fields again and re-enables YENİ for the next entry. The field values, the
            // status and type combos, the checkboxes and the pickers are left as they are.
            jButtonKaydet.setEnabled(false);
            jTextFieldBina.setEnabled(false);
            jTextFieldMah.setEnabled(false);
            jTextFieldNo.setEnabled(false);
            jTextFieldSok.setEnabled(false);
            jComboBoxilce.setEnabled(false);
            jButtonYeni.setEnabled(true);
            jLabel7.setText("iş eklendi");
            // Refreshes the table and statistics of the main window so the new task shows up
            // there. The standalone launcher has no main window.
            if (anaframe == null) {
                return;
            }
            // The table is refreshed before the statistics. Checked exceptions from istatistik are
            // only logged, because the task is already committed at this point.
            anaframe.TableShow();
            try {           
                anaframe.istatistik();
            } catch (ClassNotFoundException ex) {
                Logger.getLogger(GorevFrame.class.getName()).log(Level.SEVERE, null, ex);
            } catch (SQLException ex) {
                Logger.getLogger(GorevFrame.class.getName()).log(Level.SEVERE, null, ex);
            } 
        }
        
        
    }                                             

    /**
     * KAPAT goes through the overridden dispose, which also gives input back to the main window.
     */
    private void jButtonKapatActionPerformed(ActionEvent evt) {                                               
        dispose();
    }                                              

    private void jCheckBoxbasActionPerformed(ActionEvent evt) {                                             
        // Keeps the start picker's enabled state equal to the checkbox; Bind starts the picker
        // disabled.
        if(jCheckBoxbas.isSelected()){
            dateChooserComboBas.setEnabled(true);
        }else{
            dateChooserComboBas.setEnabled(false);
        }
    }                                            

    private void jCheckBoxSonActionPerformed(ActionEvent evt) {                                             
        // Same toggle for the end-date picker.
        if(jCheckBoxSon.isSelected()){
            dateChooserComboSon.setEnabled(true);
        }else{
            dateChooserComboSon.setEnabled(false);
        }
    }                                            

    private void jCheckBoxBolgeActionPerformed(ActionEvent evt) {                                               
        // Same toggle for the region combo, whose current selection is saved only while this box
        // is ticked.
        if(jCheckBoxBolge.isSelected()){
            jComboBoxBolge.setEnabled(true);
        }else{
            jComboBoxBolge.setEnabled(false);
        }
    }                                              

    /**
     * Runs when the district selection changes. It turns the selected name into a district id,
     * keeps only the regions in that district that have a team, and installs their ids as the
     * region combo's model.
     */
    private void jComboBoxilceActionPerformed(ActionEvent evt) {                                              
        //bölgeye ilçeyi id olarak gönder ve onları kullanan bölgelere bak
        int ilceId = 0;
        //önce ilçenin adına göre id si bulunmalı
        String ilce = (String) jComboBoxilce.getSelectedItem();
        Vector<Integer> vec = new Vector();
        //id öğrenmek için db ye bağlan
        String sql = "select ilce from Ilce as ilce  ";
        // One factory serves both queries in this handler and is closed only after the second
        // manager is done.
        EntityManagerFactory fac = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = fac.createEntityManager();
        Query query = manager.createQuery(sql);
        manager.getTransaction().begin();
        List<Ilce> ilcelList = query.getResultList();
        manager.getTransaction().commit();
        manager.close();
        //dbdeki tüm ilçelere bak  eğer ilçe stringlerimiz uyuşuyorsa idyi almış oluruz
        for (Ilce ilce1 : ilcelList) {
            // Exact, case-sensitive name match. With duplicate names the last match wins, and with
            // no match, as for Seçiniz, ilceId stays 0.
            if (ilce1.getIlceAdi().equals(ilce)) {
                ilceId = ilce1.getIdIlce();
            }
        }

        
        EntityManager manager2 = fac.createEntityManager();
        String sql2 = "select bolge from Bolge as bolge";
        Query query2 = manager2.createQuery(sql2);
        manager2.getTransaction().begin();
        List<Bolge> bolgeList = query2.getResultList();
        manager2.getTransaction().commit();
        manager2.close();
        fac.close();
        
        // A region qualifies when its district code equals ilceId and its team number is above
        // zero. With ilceId 3, regions (id 7, district 3, team 2) and (id 8, district 3, team 0)
        // give the model [7]. When ilceId stays 0, only regions whose district code is 0 can
        // match.
        for (Bolge bolge : bolgeList) {
            //ekibi olan ve o ilce idsine ait olan bölgeleri al
            if(bolge.getBolgeIceKodu() == ilceId  && bolge.getBolgeEkipNo() > 0){
                vec.add(bolge.getIdBolge());
           }    
        }
        // Replacing the model drops any earlier region choice. An empty result leaves the
        // selection null, and the save handler then saves without a region.
        DefaultComboBoxModel model = new DefaultComboBoxModel(vec);
        jComboBoxBolge.setModel(model);        
    }                                             

    /**
     * Standalone launcher. No main window is set, so dispose and the save handler skip their
     * main-window steps.
     */
    public static void main(String args[]) {
        try {
            // Looks up the Nimbus look and feel by name and keeps the default when it is not
            // installed. Any failure while setting it is logged, and startup goes on.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(GorevFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(GorevFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(GorevFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(GorevFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                try {
                    // Builds and shows the form on the event dispatch thread. Construction
                    // includes the database reads in initComponents and Bind.
                    new GorevFrame().setVisible(true);
                } catch (IOException ex) {
                    Logger.getLogger(GorevFrame.class.getName()).log(Level.SEVERE, null, ex);
                } catch (InterruptedException ex) {
                    Logger.getLogger(GorevFrame.class.getName()).log(Level.SEVERE, null, ex);
                }

            }

        });
    }

    /**
     * EntityManager created in initComponents to run gorevQuery.
     */
    private javax.persistence.EntityManager depremsellikPUEntityManager;
    /**
     * Every Gorev row as read when the form was built; an empty list at design time.
     */
    private java.util.List<Gorev> gorevList;
    private datechooser.beans.DateChooserCombo dateChooserComboBas;
    private datechooser.beans.DateChooserCombo dateChooserComboSon;
    private javax.swing.JButton jButtonKaydet;
    private javax.swing.JButton jButtonKapat;
    private javax.swing.JButton jButtonYeni;
    private javax.swing.JCheckBox jCheckBoxBolge;
    private javax.swing.JCheckBox jCheckBoxSon;
    private javax.swing.JCheckBox jCheckBoxbas;
    /**
     * Declared for String, but Bind and the district handler fill it with Integer region ids,
     * which the save handler casts back to Integer.
     */
    private javax.swing.JComboBox<String> jComboBoxBolge;
    private javax.swing.JComboBox<String> jComboBoxDurum;
    private javax.swing.JComboBox<String> jComboBoxTip;
    private javax.swing.JComboBox<String> jComboBoxilce;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    /**
     * Message line for the user. It shows the district warning or the success text after a save,
     * and YENİ clears it.
     */
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLabelID;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JTextField jTextFieldBina;
    private javax.swing.JTextField jTextFieldMah;
    private javax.swing.JTextField jTextFieldNo;
    private javax.swing.JTextField jTextFieldSok;
    private javax.persistence.Query gorevQuery;

    public AnaFrame getAnaframe() {
        return anaframe;
    }

    /**
     * Set by the opener so that dispose and a successful save can reach the main window.
     */
    public void setAnaframe(AnaFrame anaframe) {
        this.anaframe = anaframe;
    }
    //Bu fonksiyon seçilen bölgenin görev sayısını bir artıracak
    private void BolgeyeEkle(int gorevBolgeKodu) {
        // Adds one to the stored task count of region gorevBolgeKodu, commits that, and then
        // passes the region's team number to EkipGorevSayisiYaz with an increment of 1. The id
        // must belong to a stored region, since the found entity is used directly.
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = factory.createEntityManager();
        Bolge bolge = manager.find(Bolge.class, gorevBolgeKodu);
        // The entity is changed outside the transaction and written by merge inside it. A count of
        // 4 becomes 5.
        bolge.setBolgeGorevSayisi(bolge.getBolgeGorevSayisi()+1);
        manager.getTransaction().begin();
        manager.merge(bolge);
        manager.getTransaction().commit();
        manager.close();
        factory.close();
        //işe ekiplide yazmalıyız
        EkipGorevSayisiYaz(bolge.getBolgeEkipNo(),1);      
    }

    /**
     * Adds artis to the team's task count and commits it, then applies the same artis to the staff
     * named as the team's leader and assistant. Each of the three updates uses its own factory and
     * transaction, so an exception in a later one leaves the earlier increments committed.
     */
    private void EkipGorevSayisiYaz(int idEkip,int artis) {
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = factory.createEntityManager();
        Ekip ekip = manager.find(Ekip.class, idEkip);
        ekip.setEkipGorevSayisi(ekip.getEkipGorevSayisi()+artis);
        manager.getTransaction().begin();
        manager.merge(ekip);
        manager.getTransaction().commit();
        manager.close();
        factory.close();
        //ekip başı ve ekip yardımcısının görev sayısını da artır
        PersonelYaz(ekip.getEkipBasi(),artis);
        // Leader and assistant are stored by name, so each is resolved to an id separately. A name
        // that matches nobody is skipped inside PersonelYaz.
        PersonelYaz(ekip.getEkipYardimcisi(),artis);
        }
        //GÖREV SAYISI KISMI PERSONELT METODU
    private void PersonelYaz(String personelAdi,int gorevSayisi){
        // Adds gorevSayisi to the task count of the person named personelAdi. The manager is
        // opened before the id lookup, which opens and closes a factory of its own.
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = factory.createEntityManager();
        
        //amacımız forma gelen personel adına göre görev sayısına eklemek fakat elimiz id olduğundan  onu bulmalıyız
        //personelin adını vererek id sini istiyoruz
        int id = PersonelIdGetir(personelAdi);
        
        // PersonelIdGetir returns -1 when no name matches, so an unknown, empty or missing name
        // changes nothing.
        if(id>0){
        // The test is id > 0, so an id of 0 is skipped as well. With a stored count of 2 and
        // gorevSayisi 1, the count becomes 3.
        Personel per = manager.find(Personel.class, id);
        per.setPersonelGorevSayisi(per.getPersonelGorevSayisi()+gorevSayisi);
        manager.getTransaction().begin();
        manager.merge(per);
        manager.getTransaction().commit();
        }   
        manager.close();
        factory.close();
    }
    /**
     * Returns the id of the person whose name equals personelAdi exactly, including case. If
     * several people share the name, the last one found wins; if none does, as for a null
     * personelAdi, it returns -1.
     */
    private int PersonelIdGetir(String personelAdi) {
        // Loads every person and searches in memory, without a transaction. The manager is closed
        // before the scan, which works on the list already returned.
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = factory.createEntityManager();
        int id = -1;
        //bağlan ve tüm dbye bak eğer stringler uyuşuyorsa adların aynı olduğunu varsay ve idyi seç
        String sql ="select personel from Personel as personel";
        Query query = manager.createQuery(sql);
        List<Personel> PList = query.getResultList();
        manager.close();
        factory.close();
         for (Personel personel : PList) {
          if(personelAdi != null && personelAdi.equals(personel.getPersonelAdi()))  
              id = personel.getIdPersonel();
        }
         return id;
    }    
}
