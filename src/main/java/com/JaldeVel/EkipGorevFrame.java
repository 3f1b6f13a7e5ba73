/*
 * Swing window that assigns a team (Ekip) to a region (Bolge), keeps the task counts of regions,
 * teams and staff in step, and can write a region's tasks into an Excel template. On construction,
 * initComponents loads every Bolge, Ekip and Gorev through the DepremsellikPU persistence unit and
 * binds three JTables to those lists. Bind then fills the district combo and narrows the region
 * table to regions that have tasks. The combo and checkbox filter the region list, and a region
 * click shows its tasks. The assign button writes the new team, the task start dates and the count
 * changes through short-lived EntityManagers, then reloads all three tables.
 */
package com.JaldeVel;

import Nesneler.Bolge;
import Nesneler.Ekip;
import Nesneler.Gorev;
import Nesneler.Ilce;
import Nesneler.Personel;

import com.frameAna.AnaFrame;
import com.veritabani.DatabaseStorer;

import java.awt.Desktop;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class EkipGorevFrame extends javax.swing.JFrame {

    /**
     * Regions currently shown in the region table, filled from bolge_1List by BolgeAtama, the
     * combo handler and BolgeListeGetir, each keeping only regions whose task count is not 0. The
     * same list instance is cleared and refilled, never replaced, so the table may be bound to it
     * while it changes.
     */
    List<Bolge> bolgeList = new ArrayList<>();
    /**
     * Tasks of the last clicked region, filled by jTableBolgeMouseClicked from gorev_1List. The
     * combo handler clears it when a district is chosen.
     */
    List<Gorev> gorevList = new ArrayList<>();
    List<Ekip> ekipList = new ArrayList<>();
    /**
     * Every district read by BolgeCombo. The combo handler turns the selected district name back
     * into an id by scanning this list.
     */
    List<Ilce> ilceList = new ArrayList<>();
    /**
     * Regions without a team (bolgeEkipNo 0) that the checkbox handler copies out of bolgeList. It
     * is emptied only when the checkbox is unticked.
     */
    List<Bolge> bolgeCheckList = new ArrayList<>();

    /**
     * Optional parent window. When it is set, closing this frame re-enables it and each assignment
     * refreshes its table.
     */
    private AnaFrame anaframe;

    /**
     * Appends to bolgeList every region from bolge_1List whose task count is not 0, then rebinds
     * the region table to that list. It does not clear bolgeList first, so it relies on the list
     * being empty, as it is when Bind calls it during construction.
     */
    public void BolgeAtama() throws IOException, InterruptedException {

        for (Bolge bolge : bolge_1List) {
            if (bolge.getBolgeGorevSayisi() == 0) {
                continue;
            }
            bolgeList.add(bolge);
        }
        BolgeTabloShow(bolgeList);
    }

    /**
     * initComponents must run first, because it creates the tables, the combo and bolge_1List that
     * Bind then uses.
     */
    public EkipGorevFrame() throws IOException, InterruptedException {
        initComponents();

      
        Bind();
    }

    /**
     * The relative name is resolved against this class's package on the class path, not against
     * the working directory.
     */
    private void Fremaicon() {
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("PR.png")));
    }

    /**
     * Closing releases the window and gives input back to anaframe, when it is set.
     */
    @Override
    public void dispose() {
        super.dispose();
        if (anaframe != null) {
            anaframe.setEnabled(true);
        }
    }

    /**
     * Replaces the placeholder combo items with district names, narrows the region table to
     * regions with tasks and sets the window icon. The combo listener is already attached when
     * this runs.
     */
    public void Bind() throws java.io.IOException, java.lang.InterruptedException {

        // DefaultComboBoxModel selects its first element, so the combo starts on "Tümü", which
        // every handler treats as no district chosen.
        jComboBox1.setModel(BolgeCombo());

        BolgeAtama();
        Fremaicon();

    }

    /**
     * Builds the district combo model with "Tümü" at index 0 followed by each Ilce name in query
     * order. For example, districts A and B give the items Tümü, A, B. It also stores the query
     * result in ilceList, which the combo handler needs to map a name to an id.
     */
    public DefaultComboBoxModel BolgeCombo() throws IOException, InterruptedException {

        Vector<String> vec = new Vector<>();

        vec.add("Tümü");

        String sql = "select ilce from Ilce as ilce  ";
        EntityManagerFactory fac = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = fac.createEntityManager();
        Query query = manager.createQuery(sql);
        manager.getTransaction().begin();

        ilceList = query.getResultList();
        manager.getTransaction().commit();
        // The manager and factory are closed straight after the read. The Ilce objects are used
        // afterwards only for their name and id fields.
        manager.close();
        fac.close();

        for (Ilce per : ilceList) {
            vec.add(per.getIlceAdi());

        }
        DefaultComboBoxModel model = new DefaultComboBoxModel<String>(vec);

        return model;

    }

//GEN-BEGIN:initComponents
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        // Outside the GUI designer, these three queries load every Bolge, Ekip and Gorev once
        // through one EntityManager. In design mode the lists are empty and no database is
        // touched.
        entityManager = java.beans.Beans.isDesignTime() ? null : javax.persistence.Persistence.createEntityManagerFactory("DepremsellikPU").createEntityManager();
        bolge_1Query = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT b FROM Bolge b");
        bolge_1List = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : bolge_1Query.getResultList();
        ekip_1Query = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT e FROM Ekip e");
        ekip_1List = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : ekip_1Query.getResultList();
        gorev_1Query = java.beans.Beans.isDesignTime() ? null : entityManager.createQuery("SELECT g FROM Gorev g");
        gorev_1List = java.beans.Beans.isDesignTime() ? java.util.Collections.emptyList() : gorev_1Query.getResultList();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTableEkip = new javax.swing.JTable();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTableBolge = new javax.swing.JTable();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTableGorev = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jLabelNot = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        dateChooserCombo1 = new datechooser.beans.DateChooserCombo();
        jButton3 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();

        // DISPOSE_ON_CLOSE makes closing the window call the overridden dispose, which re-enables
        // anaframe.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EKİP GÖREVLENDİRME EKRANI");
        setAlwaysOnTop(true);
        setBounds(new java.awt.Rectangle(30, 30, 0, 0));
        setResizable(false);

        jTableEkip.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

        // The team table starts bound to the full ekip_1List. Column 0 (idEkip) is the value the
        // assign button reads.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, ekip_1List, jTableEkip);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idEkip}"));
        columnBinding.setColumnName("Id Ekip");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${ekipBasi}"));
        columnBinding.setColumnName("Ekip Basi");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${ekipYardimcisi}"));
        columnBinding.setColumnName("Ekip Yardimcisi");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${ekipGorevSayisi}"));
        columnBinding.setColumnName("Ekip Gorev Sayisi");
        columnBinding.setColumnClass(Integer.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane1.setViewportView(jTableEkip);

        jTableBolge.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

        // This column order (id, district code, number, task count, team) is the one the assign,
        // click and print handlers index into. Bind rebinds this table to bolgeList straight after
        // construction.
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, bolge_1List, jTableBolge);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idBolge}"));
        columnBinding.setColumnName("Id Bolge");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${bolgeIceKodu}"));
        columnBinding.setColumnName("Bolge Ice Kodu");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${bolgeNo}"));
        columnBinding.setColumnName("Bolge No");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${bolgeGorevSayisi}"));
        columnBinding.setColumnName("Bolge Gorev Sayisi");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${bolgeEkipNo}"));
        columnBinding.setColumnName("Bolge Ekip No");
        columnBinding.setColumnClass(Integer.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jTableBolge.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTableBolgeMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTableBolge);

        // This is the initial task column order. GorevTabloShow binds the same fields in a
        // different order, so the column positions change after the first rebind.
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, gorev_1List, jTableGorev);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idGorev}"));
        columnBinding.setColumnName("Id Gorev");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gorevIlce}"));
        columnBinding.setColumnName("Gorev Ilce");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gorevMahalle}"));
        columnBinding.setColumnName("Gorev Mahalle");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gorevSokak}"));
        columnBinding.setColumnName("Gorev Sokak");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gorevKapiNo}"));
        columnBinding.setColumnName("Gorev Kapi No");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gorevDurum}"));
        columnBinding.setColumnName("Gorev Durum");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gorevBinaAdi}"));
        columnBinding.setColumnName("Gorev Bina Adi");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gorevBaslama}"));
        columnBinding.setColumnName("Gorev Baslama");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gorevSonlama}"));
        columnBinding.setColumnName("Gorev Sonlama");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gorevBolgeKodu}"));
        columnBinding.setColumnName("Gorev Bolge Kodu");
        columnBinding.setColumnClass(Integer.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane3.setViewportView(jTableGorev);

        jButton1.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/ikon/Iconic_e015(13)_64.png"))); // NOI18N
        jButton1.setText("ATAMA YAP");
        jButton1.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jLabel5.setText("BAŞLAMA TARİHİ");

        jLabel3.setText("İLÇE SEÇİNİZ");

        // Placeholder items, replaced by the district model in Bind.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });

        dateChooserCombo1.setCalendarPreferredSize(new java.awt.Dimension(380, 250));
        dateChooserCombo1.setWeekStyle(datechooser.view.WeekDaysStyle.SHORT);

        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/ikon/themify_e61d(20)_64.png"))); // NOI18N
        jButton3.setText("EKİP GÖREV LİSTESİ  YAZDIR");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jCheckBox1.setText("Ekip Atanmamışları göster");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addGap(47, 47, 47)
                        .addComponent(jLabel3)
                        .addGap(51, 51, 51)
                        .addComponent(jComboBox1, javax.swing.GroupLayout.PREFERRED_SIZE, 264, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(58, 58, 58)
                        .addComponent(jCheckBox1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel5)
                        .addGap(21, 21, 21))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 629, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(171, 171, 171)
                                .addComponent(jButton3, javax.swing.GroupLayout.PREFERRED_SIZE, 290, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(jLabelNot, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jButton1, javax.swing.GroupLayout.DEFAULT_SIZE, 210, Short.MAX_VALUE))))
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(2, 2, 2)
                    .addComponent(dateChooserCombo1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(318, 318, 318))
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 598, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabel5)
                                        .addComponent(jLabel3)
                                        .addComponent(jComboBox1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addComponent(dateChooserCombo1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18))
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addComponent(jCheckBox1)
                                .addGap(5, 5, 5)))
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 194, Short.MAX_VALUE)
                            .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(108, 108, 108)
                        .addComponent(jButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 83, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabelNot, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 12, Short.MAX_VALUE)
                .addComponent(jButton3, javax.swing.GroupLayout.PREFERRED_SIZE, 61, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 360, Short.MAX_VALUE)
                .addGap(10, 10, 10))
        );

        bindingGroup.bind();

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Assigns the selected team to the selected region. It needs a district chosen in the combo
     * and a row selected in both the region and team tables. It then moves the region's task count
     * from any previous team to the new one and its staff, and marks each task of the region as
     * started on the chosen date. Finally it reloads all three tables.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // "Tümü" is index 0 of the model built by BolgeCombo and means no district is chosen, so
        // nothing is assigned.
        if (jComboBox1.getSelectedItem().equals("Tümü")) {
            JOptionPane.showMessageDialog(this, "İlçe seçimi yaptıktan sonra atama yapınız ", "", JOptionPane.INFORMATION_MESSAGE);
        } else {
            // getSelectedRow returns -1 when no row is selected, which the check below turns into
            // a message on the note label.
            int bolgeindex = jTableBolge.getSelectedRow();
            int ekipindex = jTableEkip.getSelectedRow();

            if ((bolgeindex >= 0) && (ekipindex >= 0)) {

                TableModel bolgemodel = jTableBolge.getModel();
                TableModel ekipmodel = jTableEkip.getModel();

                Bolge bolge = new Bolge();
                Ekip ekip = new Ekip();

                // Values are read from the table models by column index: region columns 0, 3 and 4
                // hold id, task count and team, and team column 0 holds the team id. The (int)
                // casts unbox the Integer cells.
                bolge.setIdBolge((int) bolgemodel.getValueAt(bolgeindex, 0));

                bolge.setBolgeGorevSayisi((int) bolgemodel.getValueAt(bolgeindex, 3));

                bolge.setBolgeEkipNo((int) bolgemodel.getValueAt(bolgeindex, 4));

                ekip.setIdEkip((int) ekipmodel.getValueAt(ekipindex, 0));

                // A non-zero team number means the region was already assigned, so its tasks are
                // first taken off the old team and its two staff members. Example: a 5-task region
                // moving from team 2 (count 12) to team 4 (count 3) leaves team 2 at 7 and team 4
                // at 8. Reassigning to the same team subtracts and then adds, so its count is
                // unchanged.
                if ((int) bolgemodel.getValueAt(bolgeindex, 4) != 0) {

                    Ekip eskiEkip = EskiEkipGetir(bolge.getBolgeEkipNo());
                    // The reduced count is computed from the copy EskiEkipGetir just read, then
                    // saved by EskiEkipYaz.
                    eskiEkip.setEkipGorevSayisi(eskiEkip.getEkipGorevSayisi() - bolge.getBolgeGorevSayisi());
                    EskiEkipYaz(eskiEkip);
                    // Passes the old team's id so the team is reloaded and the same count is
                    // subtracted from its leader and helper.
                    EskiPersonelYaz(eskiEkip.getIdEkip(), bolge.getBolgeGorevSayisi());

                }

                // Saves the new team id on the region row. The later BolgeListeGetir reload is
                // what shows the new team in the table.
                BolgeyeEkipYaz(bolge.getIdBolge(), ekip.getIdEkip());

                // The date chooser's current value becomes every task's start date, carried over
                // through its epoch milliseconds.
                Calendar calDate = dateChooserCombo1.getCurrent();
                java.sql.Date gorevBaslama = new java.sql.Date(calDate.getTimeInMillis());

                int gorevDurum = 1;

                // The tasks are read again from the database by gorevBolgeKodu, not taken from the
                // task table, so they do not depend on which region was last clicked.
                List<Gorev> listgorevid = BolgeGorevleriniGetir(bolge.getIdBolge());

                for (Gorev gorev : listgorevid) {

                    // Each task is saved in its own transaction. If one write fails, the tasks
                    // before it keep their new date and status.
                    GoreveDurumBaslamaYaz(gorev.getIdGorev(), gorevBaslama, gorevDurum);
                }

                // Adds to the team's count as it is stored at this moment. When the old and new
                // team are the same, that stored count already reflects the subtraction above.
                EkipGorevSayisiYaz(ekip.getIdEkip(), bolge.getBolgeGorevSayisi());

                // Adds the same task count to the staff named as the new team's leader and helper.
                PersonelGorevSayisiYaz(ekip.getIdEkip(), bolge.getBolgeGorevSayisi());

                // Reloads the regions from the database into bolgeList and rebinds the table. This
                // also replaces bolge_1List, so later combo filtering sees the new team numbers.
                BolgeTabloShow(BolgeListeGetir());

                EkipTabloShow(EkipListeGetir());
                // Resetting the combo fires its handler, whose "Tümü" branch rebuilds bolgeList
                // and sets the note label. "Tamamlandı" is therefore written only after this call,
                // so that the handler does not overwrite it.
                jComboBox1.setSelectedIndex(0);
                jLabelNot.setText("Tamamlandı");

                // Reloads every task and replaces gorev_1List, so later region clicks show the new
                // start dates and status.
                GorevTabloShow(GorevListeGetir());
                // The main window's table, when there is one, is refreshed to show the new counts.
                if (anaframe != null) {
                    anaframe.TableShow();
                }

            } else {
                jLabelNot.setText("TABLOLARDAN SEÇİM YAPMADINIZ");

            }

        }

    }//GEN-LAST:event_jButton1ActionPerformed
    /**
     * Refilters the region table when the district combo changes, including when the assign button
     * resets it programmatically.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        // With "Tümü", every region with tasks is shown again from bolge_1List, and the task table
        // is rebound to gorevList as it currently stands.
        if (jComboBox1.getSelectedItem().equals("Tümü")) {
            bolgeList.clear();
            jLabelNot.setText("Lütfen ilçe seçiniz");
            for (Bolge bolge1 : bolge_1List) {
                if (bolge1.getBolgeGorevSayisi() == 0) {
                    continue;
                }
                bolgeList.add(bolge1);
            }
            BolgeTabloShow(bolgeList);
            BolgeTableAyar();
            GorevTabloShow(gorevList);
        } else {
            bolgeList.clear();
            gorevList.clear();
            jLabelNot.setText("İlçe Seçildi");
            // The chosen name is matched against ilceList to find its id. If names repeat, the
            // last match wins.
            Ilce ilce = new Ilce();
            ilce.setIlceAdi((String) jComboBox1.getSelectedItem());
            for (Ilce ilce1 : ilceList) {
                if (ilce.getIlceAdi().equals(ilce1.getIlceAdi())) {
                    ilce.setIdIlce(ilce1.getIdIlce());
                }
            }
            // A region belongs to the district when its bolgeIceKodu equals the district id. With
            // the checkbox ticked, only regions of that district that have tasks and a team number
            // of 0 are kept; otherwise every region of the district with tasks is kept.
            if (jCheckBox1.isSelected()) {
                for (Bolge bolge1 : bolge_1List) {
                    if ((ilce.getIdIlce() == bolge1.getBolgeIceKodu()) && (bolge1.getBolgeGorevSayisi() != 0) && (bolge1.getBolgeEkipNo() == 0)) {
                        bolgeList.add(bolge1);
                    }
                }

            } else {     
                for (Bolge bolge1 : bolge_1List) {
                    if ((ilce.getIdIlce() == bolge1.getBolgeIceKodu()) && (bolge1.getBolgeGorevSayisi() != 0)) {
                        bolgeList.add(bolge1);
                    }
                }
            }
            // Rebinds the region table to the newly filtered bolgeList. BolgeTabloShow already
            // applies the column widths, and BolgeTableAyar sets them again here.
            BolgeTabloShow(bolgeList);
            BolgeTableAyar();

        }

    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Shows the tasks of the clicked region. gorevList is filled here.
     */
    private void jTableBolgeMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTableBolgeMouseClicked
        // getSelectedRow is -1 when no row is selected, and then the task table is left as it was.
        int select = jTableBolge.getSelectedRow();
        if (select >= 0) {
            gorevList.clear();

            TableModel model = jTableBolge.getModel();
            Bolge bolge = new Bolge();
            // Only the region id in column 0 is needed. Tasks are matched on gorevBolgeKodu
            // against gorev_1List, the last full task load, without a new database read.
            bolge.setIdBolge((int) model.getValueAt(select, 0));
            for (Gorev gorev : gorev_1List) {

                if (bolge.getIdBolge() == gorev.getGorevBolgeKodu()) {

                    gorevList.add(gorev);

                }

            }
            GorevTabloShow(gorevList);

        }


    }//GEN-LAST:event_jTableBolgeMouseClicked

    /**
     * Prints the selected region's tasks into the Excel template and opens the result. The region
     * is rebuilt from all five columns of its row, and the tasks come from
     * DatabaseStorer.GorevListeGetir called with the region id.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        DatabaseStorer ds = new DatabaseStorer();

        int index = jTableBolge.getSelectedRow();
        if (index < 0) {
            jLabelNot.setText("Bölge seçilmedi");
            JOptionPane.showMessageDialog(this, "Bölge tablosundan seçim yapınız ", "", JOptionPane.INFORMATION_MESSAGE);
        } else {
            TableModel model = jTableBolge.getModel();
            Bolge bolge = new Bolge();
            bolge.setIdBolge((int) model.getValueAt(index, 0));
            bolge.setBolgeIceKodu((int) model.getValueAt(index, 1));
            bolge.setBolgeNo((int) model.getValueAt(index, 2));
            bolge.setBolgeGorevSayisi((int) model.getValueAt(index, 3));
            bolge.setBolgeEkipNo((int) model.getValueAt(index, 4));

            // Starts as an empty list, so a ClassNotFoundException or SQLException from
            // DatabaseStorer is only logged and the empty list is passed on.
            List<Gorev> bolgeGorevleri = new ArrayList<>();
            try {
                bolgeGorevleri = ds.GorevListeGetir(bolge.getIdBolge());
            } catch (ClassNotFoundException ex) {
                Logger.getLogger(EkipGorevFrame.class.getName()).log(Level.SEVERE, null, ex);
            } catch (SQLException ex) {
                Logger.getLogger(EkipGorevFrame.class.getName()).log(Level.SEVERE, null, ex);
            }

            // The team is looked up by the region's bolgeEkipNo. A region without a team is
            // written with team 0, whose names print as "-".
            Ekip ekip = EkipGetir(bolge.getBolgeEkipNo());
            if (ekip == null) {
                ekip = new Ekip("", "", 0);
            }
            try {
                // Writes the selected region's tasks, as read from the database above.
                ExelYazdir2(bolge, ekip, bolgeGorevleri);

            } catch (IOException ex) {
                // An IOException from reading the template or writing the output is logged only,
                // with no dialog to the user.
                Logger.getLogger(EkipGorevFrame.class.getName()).log(Level.SEVERE, null, ex);
            }

        }


    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Ticking the box narrows the current district's regions to those without a team, and
     * unticking shows bolgeList again. With "Tümü" selected, ticking changes nothing.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if (jCheckBox1.isSelected()) {
            if (jComboBox1.getSelectedItem().equals("Tümü")) {
            } else {
                // Copies from bolgeList, the list the combo handler last built. The combo handler
                // applies the same no-team filter itself when a district is chosen while the box
                // is ticked.
                for (Bolge bolge : bolgeList) {
                    if (bolge.getBolgeEkipNo() == 0) {
                        bolgeCheckList.add(bolge);
                    }
                }
                BolgeTabloShow(bolgeCheckList);
            }
        } else {
            // The table is rebound to bolgeList before bolgeCheckList is emptied, so the table no
            // longer refers to the list being cleared.
            BolgeTabloShow(bolgeList);            
            bolgeCheckList.clear();
        }

    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(EkipGorevFrame.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(EkipGorevFrame.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(EkipGorevFrame.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(EkipGorevFrame.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the event dispatch thread. Checked exceptions from
            // construction are logged, and no window is shown.
            public void run() {

                try {
                    new EkipGorevFrame().setVisible(true);

                } catch (IOException ex) {
                    Logger.getLogger(EkipGorevFrame.class
                            .getName()).log(Level.SEVERE, null, ex);
                } catch (InterruptedException ex) {
                    Logger.getLogger(EkipGorevFrame.class
                            .getName()).log(Level.SEVERE, null, ex);
                }

            }
        });
    }

    /**
     * Creates a new READ_WRITE binding from the given list to the region table, replacing its
     * model, and adds it to bindingGroup, so every call leaves one more binding in the group. The
     * handlers read columns by index (0 id, 1 district code, 2 number, 3 task count, 4 team), so
     * this order must stay as it is.
     */
    private void BolgeTabloShow(List<Bolge> bolgeList) {

        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, bolgeList, jTableBolge);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idBolge}"));
        columnBinding.setColumnName("Id Bolge");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${bolgeIceKodu}"));
        columnBinding.setColumnName("Bolge Ice Kodu");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${bolgeNo}"));
        columnBinding.setColumnName("Bolge No");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${bolgeGorevSayisi}"));
        columnBinding.setColumnName("Bolge Gorev Sayisi");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${bolgeEkipNo}"));
        columnBinding.setColumnName("Bolge Ekip No");
        columnBinding.setColumnClass(Integer.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane2.setViewportView(jTableBolge);
        // Rebinding gives the table a new model and fresh columns, so the widths are applied again
        // after every bind.
        BolgeTableAyar();

    }

    /**
     * Sets fixed widths on the five region columns, so the table needs at least five columns. With
     * auto-resize off, the table keeps these widths and scrolls horizontally inside its scroll
     * pane rather than squeezing them.
     */
    public void BolgeTableAyar() {

        jTableBolge.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        jTableBolge.getColumnModel().getColumn(0).setPreferredWidth(60);
        jTableBolge.getColumnModel().getColumn(1).setPreferredWidth(150);
        jTableBolge.getColumnModel().getColumn(2).setPreferredWidth(150);
        jTableBolge.getColumnModel().getColumn(3).setPreferredWidth(120);
        jTableBolge.getColumnModel().getColumn(4).setPreferredWidth(120);
    }

    /**
     * Rebinds the task table to the given list and adds the binding to bindingGroup. Here the
     * building name comes before the status and the region code before the dates, unlike in
     * initComponents. No handler reads this table by column index.
     */
    private void GorevTabloShow(List<Gorev> gorevList) {

        org.jdesktop.swingbinding.JTableBinding jTableBinding2 = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, gorevList, jTableGorev);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding2 = jTableBinding2.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idGorev}"));
        columnBinding2.setColumnName("Id Gorev");
        columnBinding2.setColumnClass(Integer.class);
        columnBinding2 = jTableBinding2.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gorevIlce}"));
        columnBinding2.setColumnName("Gorev Ilce");
        columnBinding2.setColumnClass(String.class);
        columnBinding2 = jTableBinding2.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gorevMahalle}"));
        columnBinding2.setColumnName("Gorev Mahalle");
        columnBinding2.setColumnClass(String.class);
        columnBinding2 = jTableBinding2.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gorevSokak}"));
        columnBinding2.setColumnName("Gorev Sokak");
        columnBinding2.setColumnClass(String.class);
        columnBinding2 = jTableBinding2.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gorevKapiNo}"));
        columnBinding2.setColumnName("Gorev Kapi No");
        columnBinding2.setColumnClass(String.class);
        columnBinding2 = jTableBinding2.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gorevBinaAdi}"));
        columnBinding2.setColumnName("Gorev Bina Adi");
        columnBinding2.setColumnClass(String.class);
        columnBinding2 = jTableBinding2.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gorevDurum}"));
        columnBinding2.setColumnName("Gorev Durum");
        columnBinding2.setColumnClass(Integer.class);
        columnBinding2 = jTableBinding2.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gorevBolgeKodu}"));
        columnBinding2.setColumnName("Gorev Bolge Kodu");
        columnBinding2.setColumnClass(Integer.class);
        columnBinding2 = jTableBinding2.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gorevBaslama}"));
        columnBinding2.setColumnName("Gorev Baslama");
        columnBinding2.setColumnClass(java.util.Date.class);
        columnBinding2 = jTableBinding2.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${gorevSonlama}"));
        columnBinding2.setColumnName("Gorev Sonlama");
        columnBinding2.setColumnClass(java.util.Date.class);
        bindingGroup.addBinding(jTableBinding2);
        jTableBinding2.bind();
        jScrollPane3.setViewportView(jTableGorev);
    }

    /**
     * Rebinds the team table to the given list. Column 0 must stay idEkip, because the assign
     * button reads the team id there.
     */
    private void EkipTabloShow(List<Ekip> ekipList) {
        org.jdesktop.swingbinding.JTableBinding jTableBinding3 = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, ekipList, jTableEkip);
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding3 = jTableBinding3.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${idEkip}"));
        columnBinding3.setColumnName("Id Ekip");
        columnBinding3.setColumnClass(Integer.class);
        columnBinding3 = jTableBinding3.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${ekipBasi}"));
        columnBinding3.setColumnName("Ekip Basi");
        columnBinding3.setColumnClass(String.class);
        columnBinding3 = jTableBinding3.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${ekipYardimcisi}"));
        columnBinding3.setColumnName("Ekip Yardimcisi");
        columnBinding3.setColumnClass(String.class);
        columnBinding3 = jTableBinding3.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${ekipGorevSayisi}"));
        columnBinding3.setColumnName("Ekip Gorev Sayisi");
        columnBinding3.setColumnClass(Integer.class);
        bindingGroup.addBinding(jTableBinding3);
        jTableBinding3.bind();
        jScrollPane1.setViewportView(jTableEkip);
    }

    /**
     * Full database reads, loaded by initComponents and replaced by BolgeListeGetir,
     * GorevListeGetir and EkipListeGetir after an assignment. The filters and region clicks work
     * from these lists rather than from fresh queries.
     */
    private List<Bolge> bolge_1List;

    private List<Ekip> ekip_1List;
    private List<Gorev> gorev_1List;

    /**
     * Sets the region's team in the database. Like every write here, it opens and closes its own
     * EntityManagerFactory, so each call is a separate unit of work.
     */
    private void BolgeyeEkipYaz(int idBolge, int idEkip) {

        EntityManagerFactory factory = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = factory.createEntityManager();

        Bolge bolge = manager.find(Bolge.class, idBolge);
        // The entity returned by find is managed, so the change is saved when the transaction
        // commits.
        bolge.setBolgeEkipNo(idEkip);

        manager.getTransaction().begin();
        manager.merge(bolge);

        manager.getTransaction().commit();
        manager.close();
        factory.close();

    }

    /**
     * Saves the start date and status for one task. The assign button calls it once per task,
     * opening and closing a factory each time.
     */
    private void GoreveDurumBaslamaYaz(int idGorev, java.sql.Date gorevBaslama, int gorevDurum) {
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = factory.createEntityManager();

        Gorev gorev = manager.find(Gorev.class, idGorev);
        gorev.setGorevBaslama(gorevBaslama);
        gorev.setGorevDurum(gorevDurum);

        manager.getTransaction().begin();
        manager.merge(gorev);

        manager.getTransaction().commit();
        manager.close();
        factory.close();
    }

    /**
     * Loads every Gorev, closes the manager, then keeps in memory only those whose gorevBolgeKodu
     * equals idBolge. The caller uses only the ids of the returned tasks.
     */
    private List<Gorev> BolgeGorevleriniGetir(int idBolge) {
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = factory.createEntityManager();

        String sql = "select gorev from Gorev as gorev";
        Query query = manager.createQuery(sql);
        List<Gorev> gorev_2List = query.getResultList();

        List<Gorev> gorev_3List = new ArrayList<>();
        manager.close();
        factory.close();

        for (Gorev gorev : gorev_2List) {

            if (idBolge == gorev.getGorevBolgeKodu()) {

                gorev_3List.add(gorev);

            }
        }
        return gorev_3List;
    }

    /**
     * Adds bolgeGorevSayisi to the team's count as stored when this call runs. For example, a
     * stored 3 plus a 5-task region gives 8.
     */
    private void EkipGorevSayisiYaz(int idEkip, int bolgeGorevSayisi) {
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = factory.createEntityManager();

        Ekip ekip = manager.find(Ekip.class, idEkip);
        ekip.setEkipGorevSayisi(ekip.getEkipGorevSayisi() + bolgeGorevSayisi);
        manager.getTransaction().begin();
        manager.merge(ekip);
        manager.getTransaction().commit();
        manager.close();
        factory.close();
    }

    /**
     * Reloads all regions into bolge_1List and refills the same bolgeList instance with the
     * regions that have tasks. It returns bolgeList itself, so rebinding keeps the table on that
     * instance.
     */
    private List<Bolge> BolgeListeGetir() {
        bolgeList.clear();
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = factory.createEntityManager();
        String sql = "select bolge from Bolge as bolge";
        Query query = manager.createQuery(sql);
        bolge_1List = query.getResultList();

        for (Bolge bolge : bolge_1List) {
            if (bolge.getBolgeGorevSayisi() == 0) {
                continue;
            }
            bolgeList.add(bolge);
        }
        manager.close();
        factory.close();
        return bolgeList;
    }

    /**
     * Replaces gorev_1List with a fresh list of every task and returns it for rebinding.
     */
    private List<Gorev> GorevListeGetir() {
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = factory.createEntityManager();
        String sql = "select gorev from Gorev as gorev";
        Query query = manager.createQuery(sql);
        gorev_1List = query.getResultList();
        manager.close();
        factory.close();
        return gorev_1List;
    }

    /**
     * Replaces ekip_1List with a fresh list of every team and returns it for rebinding.
     */
    private List<Ekip> EkipListeGetir() {
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = factory.createEntityManager();
        String sql = "select ekip from Ekip as ekip";
        Query query = manager.createQuery(sql);
        ekip_1List = query.getResultList();
        manager.close();
        factory.close();
        return ekip_1List;
    }

    public AnaFrame getAnaframe() {
        return anaframe;
    }

    public void setAnaframe(AnaFrame anaframe) {
        this.anaframe = anaframe;
    }

    /**
     * Returns the team read through a manager that is closed before returning, or null when no row
     * has that id. Changes to the returned object reach the database only through EskiEkipYaz.
     */
    private Ekip EskiEkipGetir(int idEkip) {
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = factory.createEntityManager();

        Ekip ekip = manager.find(Ekip.class, idEkip);
        manager.close();
        factory.close();
        return ekip;
    }

    /**
     * Copies only the task count from the given team onto a freshly loaded copy and commits it.
     * The argument's other fields are not written.
     */
    private void EskiEkipYaz(Ekip eskiEkip) {
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = factory.createEntityManager();

        Ekip ekip = manager.find(Ekip.class, eskiEkip.getIdEkip());
        ekip.setEkipGorevSayisi(eskiEkip.getEkipGorevSayisi());
        manager.getTransaction().begin();
        manager.merge(ekip);
        manager.getTransaction().commit();
        manager.close();
        factory.close();

    }

    /**
     * Reloads the team to get its leader and helper names, then adds the count to each matching
     * Personel. Staff are linked to teams only by name.
     */
    private void PersonelGorevSayisiYaz(int idEkip, int bolgeGorevSayisi) {
        Ekip eski = EskiEkipGetir(idEkip);
        PersonelYaz(eski.getEkipBasi(), bolgeGorevSayisi);
        PersonelYaz(eski.getEkipYardimcisi(), bolgeGorevSayisi);
    }

    /**
     * A name with no matching Personel gives id -1 and is skipped without error. If the leader and
     * helper share one name, that person gets the count twice.
     */
    private void PersonelYaz(String personelAdi, int gorevSayisi) {
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = factory.createEntityManager();
        int id = PersonelIdGetir(personelAdi);
        if (id > 0) {
            Personel per = manager.find(Personel.class, id);
            per.setPersonelGorevSayisi(per.getPersonelGorevSayisi() + gorevSayisi);
            manager.getTransaction().begin();
            manager.merge(per);
            manager.getTransaction().commit();
        }
        manager.close();
        factory.close();
    }

    /**
     * Mirror of PersonelGorevSayisiYaz: it reloads the old team and subtracts the count from its
     * leader and helper.
     */
    private void EskiPersonelYaz(int idEkip, int bolgeGorevSayisi) {
        Ekip eski = EskiEkipGetir(idEkip);
        PersonelYazEski(eski.getEkipBasi(), bolgeGorevSayisi);
        PersonelYazEski(eski.getEkipYardimcisi(), bolgeGorevSayisi);
    }

    /**
     * Uses the same name lookup as PersonelYaz but subtracts. The result is not clamped, so it
     * goes below 0 if more is subtracted than is stored.
     */
    private void PersonelYazEski(String personelAdi, int bolgeGorevSayisi) {
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = factory.createEntityManager();
        int id = PersonelIdGetir(personelAdi);
        if (id > 0) {
            Personel per = manager.find(Personel.class, id);
            per.setPersonelGorevSayisi(per.getPersonelGorevSayisi() - bolgeGorevSayisi);
            manager.getTransaction().begin();
            manager.merge(per);
            manager.getTransaction().commit();
        }
        manager.close();
        factory.close();
    }

    /**
     * Finds a Personel id by exact name. It returns -1 when no name matches or the name is null,
     * and the last match wins when names repeat.
     */
    private int PersonelIdGetir(String personelAdi) {
        // Loads the whole Personel table and compares names in memory with String.equals, so the
        // match is exact and case-sensitive.
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = factory.createEntityManager();
        int id = -1;
        String sql = "select personel from Personel as personel";
        Query query = manager.createQuery(sql);
        List<Personel> PList = query.getResultList();
        manager.close();
        factory.close();
        for (Personel personel : PList) {
            if (personelAdi != null && personelAdi.equals(personel.getPersonelAdi())) {
                id = personel.getIdPersonel();

            }
        }
        return id;
    }

    /**
     * Returns the Ekip with this id, or null when there is none.
     */
    private Ekip EkipGetir(int bolgeEkipNo) {
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("DepremsellikPU");
        EntityManager manager = factory.createEntityManager();
        Ekip ekip = manager.find(Ekip.class, bolgeEkipNo);
        manager.close();
        factory.close();
        return ekip;
    }

    /**
     * Builds a workbook from scratch, with a header row and one row per task carrying region and
     * team data, and saves it to the user's desktop.
     */
    private void ExeleYazdir(Bolge bolge, Ekip ekip, List<Gorev> gorevList) throws IOException {
        //Blank workbook
        XSSFWorkbook workbook = new XSSFWorkbook();
        //Create a blank sheet
        XSSFSheet sheet = workbook.createSheet(ekip.getIdEkip() + "EKİP GÖREVİ");
        //This data needs to be written (Object[])
        Map<String, Object[]> data = new TreeMap<>();
        // TreeMap orders its keys as strings, and "0" sorts before every other digit string, so
        // the header ends up in row 0.
        data.put("0", new Object[]{"GÖREV ID", "İLÇESİ", "MAHALLE", "SOKAK", "KAPI NO", "BİNA ADI", "BİNA TİPİ", "BÖLGE KODU", "BÖLGE NO", "EKİP NO", "EKİP KİŞİLER"});
        for (int i = 0; i < gorevList.size(); i++) {

            data.put(""+i+1, new Object[]{gorevList.get(i).getIdGorev(), gorevList.get(i).getGorevIlce(), gorevList.get(i).getGorevMahalle(), gorevList.get(i).getGorevSokak(),
                gorevList.get(i).getGorevKapiNo(), gorevList.get(i).getGorevBinaAdi(), gorevList.get(i).getGorevBinaTipi(), bolge.getIdBolge(), bolge.getBolgeNo(), ekip.getIdEkip(), ekip.EkipToString()});

        }
        //Iterate over data and write to sheet
        Set<String> keyset = data.keySet();
        int rownum = 0;
        for (String key : keyset) {
            Row row = sheet.createRow(rownum++);
            Object[] objArr = data.get(key);
            int cellnum = 0;
            // Only String and Integer values are written. A value of any other type, or null,
            // leaves the created cell blank.
            for (Object obj : objArr) {
                Cell cell = row.createCell(cellnum++);
                if (obj instanceof String) {
                    cell.setCellValue((String) obj);
                } else if (obj instanceof Integer) {
                    cell.setCellValue((Integer) obj);
                }

            }

        }

        // The file name joins the first task's district, the region number and the team id, so it
        // needs at least one task.
        String path = System.getProperty("user.home") + "/Desktop\\" + gorevList.get(0).getGorevIlce() + "_" + bolge.getBolgeNo() + "Bölge_" + ekip.getIdEkip() + "Ekip görev.xlsx";
        //write this workbook to an Outputstream.
        FileOutputStream out = new FileOutputStream(new File(path));
        workbook.write(out);
        out.close();
        System.out.println("howtodoinjava_demo.xlsx written successfully on disk.");
    }

    /**
     * Fills the template's first sheet with one row per task, writes the result to the desktop and
     * opens it with the system's default application. Columns 0 to 7 take task fields, 8 the
     * region number, 11 the team id and 12 the team text from EkipToString.
     */
    private void ExelYazdir2(Bolge bolge, Ekip ekip, List<Gorev> gorevList) throws FileNotFoundException, IOException {

        // The template path is relative to the working directory. The template is only read, and
        // try-with-resources closes the input stream and the workbook.
        try ( FileInputStream file = new FileInputStream(new File("GörevDöküm.xlsx")); Workbook wb = WorkbookFactory.create(file)) {

            XSSFSheet sheet = (XSSFSheet) wb.getSheetAt(0);
            Cell cell = null;
            // Tasks start at row index 3, the fourth spreadsheet row. Three tasks fill indices 3,
            // 4 and 5.
            int i = 3;
            for (Gorev gorev : gorevList) {

                // The template must already contain row i and cells 0 to 12 in it for every task.
                // getRow and getCell only fetch existing rows and cells, and nothing here creates
                // them.
                for (int j = 0; j < 13; j++) {
                    if (j == 0) {
                        cell = sheet.getRow(i).getCell(j);
                        cell.setCellValue(gorev.getIdGorev());
                    }
                    if (j == 1) {
                        cell = sheet.getRow(i).getCell(j);
                        cell.setCellValue(gorev.getGorevIlce());

                    }
                    if (j == 2) {
                        cell = sheet.getRow(i).getCell(j);
                        cell.setCellValue(gorev.getGorevMahalle());

                    }
                    if (j == 3) {
                        cell = sheet.getRow(i).getCell(j);
                        cell.setCellValue(gorev.getGorevSokak());

                    }
                    if (j == 4) {
                        cell = sheet.getRow(i).getCell(j);
                        cell.setCellValue(gorev.getGorevKapiNo());

                    }
                    if (j == 5) {
                        cell = sheet.getRow(i).getCell(j);
                        cell.setCellValue(gorev.getGorevBinaAdi());

                    }
                    if (j == 6) {
                        cell = sheet.getRow(i).getCell(j);
                        cell.setCellValue(gorev.getGorevBinaTipi());

                    }
                    if (j == 7) {
                        cell = sheet.getRow(i).getCell(j);
                        cell.setCellValue(gorev.getGorevBolgeKodu());

                    }
                    if (j == 8) {
                        cell = sheet.getRow(i).getCell(j);
                        cell.setCellValue(bolge.getBolgeNo());

                    }
                    if (j == 9) {
                        cell = sheet.getRow(i).getCell(j);
                        // Columns 9 and 10 are set to empty text, clearing whatever the template
                        // held there.
                        cell.setCellValue("");

                    }
                    if (j == 10) {
                        cell = sheet.getRow(i).getCell(j);
                        cell.setCellValue("");

                    }
                    if (j == 11) {
                        cell = sheet.getRow(i).getCell(j);
                        cell.setCellValue(ekip.getIdEkip());

                    }
                    if (j == 12) {
                        cell = sheet.getRow(i).getCell(j);
                        cell.setCellValue(ekip.EkipToString());

                    }

                }
                i++;

            }
            // The name joins the first task's district, the region number and the team id, so it
            // needs at least one task. Printing the same region and team again overwrites the
            // earlier file.
            String path = System.getProperty("user.home") + "/Desktop/" + gorevList.get(0).getGorevIlce() + "_" + bolge.getBolgeNo() + "Bölge_" + ekip.getIdEkip() + "Ekip Görev.xlsx";
            // The output stream is closed before the file is opened below, so the opened file is
            // complete.
            try (FileOutputStream outFile = new FileOutputStream(new File(path))) {
                wb.write(outFile);
            }

            // Desktop.getDesktop throws UnsupportedOperationException where desktop support is
            // missing. An IllegalArgumentException from open, raised for a missing file, is only
            // printed.
            Desktop desktop = Desktop.getDesktop();
            try {
                desktop.open(new File(path));
            } catch (IllegalArgumentException iae) {
                System.out.println("File Not Found");
            }


        }

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private datechooser.beans.DateChooserCombo dateChooserCombo1;
    /**
     * Used only in initComponents for the three initial queries. Every later read or write opens
     * its own factory.
     */
    private javax.persistence.EntityManager entityManager;
    private javax.persistence.Query bolge_1Query;
    private javax.persistence.Query ekip_1Query;
    private javax.persistence.Query gorev_1Query;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton3;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabelNot;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTableBolge;
    private javax.swing.JTable jTableEkip;
    private javax.swing.JTable jTableGorev;
    /**
     * Holds the initial table bindings plus every binding added by BolgeTabloShow, GorevTabloShow
     * and EkipTabloShow.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables
}
