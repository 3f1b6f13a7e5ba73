/*
 * Reads regions, tasks and district statistics over JDBC. Each public method gets a new connection
 * from Baglan, runs one prepared query and maps every row to a Nesneler object in a new list,
 * which is empty when no row matches. Connection and statement sit in try-with-resources, so both
 * are closed on error too. SQLException and ClassNotFoundException go to the caller.
 */
package com.veritabani;

import Nesneler.Bolgeview;
import Nesneler.Gorev;
import Nesneler.Veri;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain JDBC reads from the database of the persistence unit DepremsellikPU. Each method opens
 * its own connection and closes it before returning.
 */
public class DatabaseStorer {

    private static final String URL = "jdbc:mariadb://localhost:3306/depremsellik";
    private static final String KULLANICI = "depremsellik";
    private static final String SIFRE = "depremsellik";

    public DatabaseStorer() {
    }

    private Connection Baglan() throws ClassNotFoundException, SQLException {
        // Loads the driver class by name; this throws ClassNotFoundException when the MariaDB
        // driver is not on the classpath.
        Class.forName("org.mariadb.jdbc.Driver");
        // No pooling: every list call opens a fresh connection.
        return DriverManager.getConnection(URL, KULLANICI, SIFRE);
    }

    /**
     * The tasks whose GorevBolgeKodu is idBolge.
     */
    public List<Gorev> GorevListeGetir(int idBolge) throws ClassNotFoundException, SQLException {
        List<Gorev> gorevList = new ArrayList<>();
        // ORDER BY idGorev gives the list in id order; the tests expect task 1 first for region 1.
        try (Connection con = Baglan();
                PreparedStatement ps = con.prepareStatement("SELECT * FROM Gorev WHERE GorevBolgeKodu = ? ORDER BY idGorev")) {
            ps.setInt(1, idBolge);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // The six text columns go to the constructor; the other columns are set one by one
                // below.
                Gorev gorev = new Gorev(rs.getString("GorevIlce"), rs.getString("GorevMahalle"), rs.getString("GorevSokak"),
                        rs.getString("GorevKapiNo"), rs.getString("GorevBinaAdi"), rs.getString("GorevBinaTipi"));
                gorev.setIdGorev(rs.getInt("idGorev"));
                // getDate returns null for an SQL NULL date, so unset start and end dates stay
                // null.
                gorev.setGorevBaslama(rs.getDate("GorevBaslama"));
                gorev.setGorevSonlama(rs.getDate("GorevSonlama"));
                gorev.setGorevDurum(rs.getInt("GorevDurum"));
                gorev.setGorevBolgeKodu(rs.getInt("GorevBolgeKodu"));
                gorevList.add(gorev);
            }
        }
        return gorevList;
    }

    /**
     * Every region, with the name of the district whose idIlce is its BolgeIceKodu.
     */
    public List<Bolgeview> BolgeviewListeGetir() throws ClassNotFoundException, SQLException {
        List<Bolgeview> bolgeList = new ArrayList<>();
        try (Connection con = Baglan();
                PreparedStatement ps = con.prepareStatement("SELECT b.*, i.IlceAdi FROM Bolge b LEFT JOIN ilce i ON i.idIlce = b.BolgeIceKodu ORDER BY b.idBolge")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                Bolgeview bolge = new Bolgeview();
                bolge.setIdBolge(rs.getInt("idBolge"));
                bolge.setBolgeIceKodu(rs.getInt("BolgeIceKodu"));
                bolge.setBolgeNo(rs.getInt("BolgeNo"));
                bolge.setBolgeGorevSayisi(rs.getInt("BolgeGorevSayisi"));
                bolge.setILceAdi(rs.getString("IlceAdi"));
                // getInt reads SQL NULL as 0.
                bolge.setBolgeEkipNo(rs.getInt("BolgeEkipNo"));
                bolgeList.add(bolge);
            }
        }
        return bolgeList;
    }

    /**
     * One row per district: its tasks (GorevIlce holds the district name) counted by status
     * (Tamamlanan 2, Bekleyen 0, Devameden 1, iptal -1), in all, and by building type.
     */
    public List<Veri> VeriListeGetir() throws ClassNotFoundException, SQLException {
        // The order must match the placeholders: the first four values fill the status sums, the
        // next six fill the building-type sums.
        Object[] degerler = {2, 0, 1, -1, "Kamu", "Sağlık", "Eğitim", "İbadethane", "Lojman", "Diğer"};
        // Each SUM adds the 1 or 0 of a comparison. With the test data, Kadıköy's tasks have
        // status 0, 2 and -1 and types Kamu, Sağlık and Kamu, giving Tamamlanan 1, Bekleyen 1,
        // Devameden 0, iptal 1, Toplam 3, Kamu 2, Sağlık 1. A district with no task still gets one
        // row from the LEFT JOIN: its sums are NULL and COUNT gives 0. A task counts only when
        // GorevIlce equals a district name.
        String sql = "SELECT i.IlceAdi, SUM(g.GorevDurum = ?), SUM(g.GorevDurum = ?), SUM(g.GorevDurum = ?), SUM(g.GorevDurum = ?), COUNT(g.idGorev),"
                + " SUM(g.GorevBinaTipi = ?), SUM(g.GorevBinaTipi = ?), SUM(g.GorevBinaTipi = ?), SUM(g.GorevBinaTipi = ?), SUM(g.GorevBinaTipi = ?), SUM(g.GorevBinaTipi = ?)"
                + " FROM ilce i LEFT JOIN Gorev g ON g.GorevIlce = i.IlceAdi GROUP BY i.idIlce, i.IlceAdi ORDER BY i.idIlce";
        List<Veri> veriList = new ArrayList<>();
        try (Connection con = Baglan(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < degerler.length; i++) {
                // JDBC parameters are numbered from 1, hence i + 1.
                ps.setObject(i + 1, degerler[i]);
            }
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // Columns are read by position, in SELECT order; NULL sums come back as 0.
                veriList.add(new Veri(rs.getString(1), rs.getInt(2), rs.getInt(3), rs.getInt(4), rs.getInt(5), rs.getInt(6),
                        rs.getInt(7), rs.getInt(8), rs.getInt(9), rs.getInt(10), rs.getInt(11), rs.getInt(12)));
            }
        }
        return veriList;
    }
}
