package Nesneler;

/**
 * Plain holder of counts for one ilceadi, not an entity. The ints come in two groups split by a
 * blank line, and nothing here links them.
 */
public class Veri {
    private String ilceadi; // ilçe ismi
    private int Tamamlanan; 
    private int Bekleyen; 
    private int Devameden; 
    private int iptal;
    /**
     * Stored as passed, not computed from the other fields. With 3, 2, 1 and 0 above, it reads 6
     * only if the caller passes 6.
     */
    private int Toplam; 
    
    private int Kamu; 
    private int Saglik; 
    private int Egitim; 
    private int ibadethane; 
    private int Lojman; 
    private int Diger; 
    
    public Veri() {
    }

    /**
     * Twelve positional arguments in field declaration order. Eleven are ints, so a swapped pair
     * still compiles and silently lands in the wrong field.
     */
    public Veri(String ilceadi, int Tamamlanan, int Bekleyen, int Devameden, int iptal, int Toplam, int Kamu, int Saglik, int Egitim, int ibadethane, int Lojman, int Diger) {
        this.ilceadi = ilceadi;
        this.Tamamlanan = Tamamlanan;
        this.Bekleyen = Bekleyen;
        this.Devameden = Devameden;
        this.iptal = iptal;
        this.Toplam = Toplam;
        this.Kamu = Kamu;
        this.Saglik = Saglik;
        this.Egitim = Egitim;
        this.ibadethane = ibadethane;
        this.Lojman = Lojman;
        this.Diger = Diger;
    }



    /**
     * @return the Diger
     */
    public int getDiger() {
        return Diger;
    }

    /**
     * @param Diger the Diger to set
     */
    public void setDiger(int Diger) {
        this.Diger = Diger;
    }

    /**
     * @return the ilceadi
     */
    public String getIlceadi() {
        return ilceadi;
    }

    /**
     * @param ilceadi the ilceadi to set
     */
    public void setIlceadi(String ilceadi) {
        this.ilceadi = ilceadi;
    }

    /**
     * @return the Tamamlanan
     */
    public int getTamamlanan() {
        return Tamamlanan;
    }

    /**
     * @param Tamamlanan the Tamamlanan to set
     */
    public void setTamamlanan(int Tamamlanan) {
        this.Tamamlanan = Tamamlanan;
    }

    /**
     * @return the Bekleyen
     */
    public int getBekleyen() {
        return Bekleyen;
    }

    /**
     * @param Bekleyen the Bekleyen to set
     */
    public void setBekleyen(int Bekleyen) {
        this.Bekleyen = Bekleyen;
    }

    /**
     * @return the Devameden
     */
    public int getDevameden() {
        return Devameden;
    }

    /**
     * @param Devameden the Devameden to set
     */
    public void setDevameden(int Devameden) {
        this.Devameden = Devameden;
    }

    /**
     * @return the iptal
     */
    public int getIptal() {
        return iptal;
    }

    /**
     * @param iptal the iptal to set
     */
    public void setIptal(int iptal) {
        this.iptal = iptal;
    }

    /**
     * @return the Toplam
     */
    public int getToplam() {
        return Toplam;
    }

    /**
     * @param Toplam the Toplam to set
     */
    public void setToplam(int Toplam) {
        this.Toplam = Toplam;
    }

    /**
     * @return the Kamu
     */
    public int getKamu() {
        return Kamu;
    }

    /**
     * @param Kamu the Kamu to set
     */
    public void setKamu(int Kamu) {
        this.Kamu = Kamu;
    }

    /**
     * @return the Saglik
     */
    public int getSaglik() {
        return Saglik;
    }

    /**
     * @param Saglik the Saglik to set
     */
    public void setSaglik(int Saglik) {
        this.Saglik = Saglik;
    }

    /**
     * @return the Egitim
     */
    public int getEgitim() {
        return Egitim;
    }

    /**
     * @param Egitim the Egitim to set
     */
    public void setEgitim(int Egitim) {
        this.Egitim = Egitim;
    }

    /**
     * @return the ibadethane
     */
    public int getIbadethane() {
        return ibadethane;
    }

    /**
     * @param ibadethane the ibadethane to set
     */
    public void setIbadethane(int ibadethane) {
        this.ibadethane = ibadethane;
    }

    /**
     * @return the Lojman
     */
    public int getLojman() {
        return Lojman;
    }

    /**
     * @param Lojman the Lojman to set
     */
    public void setLojman(int Lojman) {
        this.Lojman = Lojman;
    }

 

}
