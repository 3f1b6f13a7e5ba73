/*
 * Plain unmapped holder that mirrors Bolge's five columns and adds an ILceAdi string, so one
 * object can carry Bolge's values together with a name text. It has only an empty constructor plus
 * getters and setters.
 */
package Nesneler;

public class Bolgeview {

    /**
     * Plain copy of Bolge's key; nothing in this class generates or checks it.
     */
    private int idBolge ;
    private int BolgeIceKodu;
    private int BolgeNo; // bolge no
    private int BolgeGorevSayisi;
    /**
     * The only field with no counterpart in Bolge; being a String, it stays null until set.
     */
    private String ILceAdi;
    private int BolgeEkipNo;
    
    public Bolgeview() {
    }

    public int getIdBolge() {
        return idBolge;
    }

    public void setIdBolge(int idBolge) {
        this.idBolge = idBolge;
    }

    public int getBolgeIceKodu() {
        return BolgeIceKodu;
    }

    public void setBolgeIceKodu(int BolgeIceKodu) {
        this.BolgeIceKodu = BolgeIceKodu;
    }

    public int getBolgeNo() {
        return BolgeNo;
    }

    public void setBolgeNo(int BolgeNo) {
        this.BolgeNo = BolgeNo;
    }

    public int getBolgeGorevSayisi() {
        return BolgeGorevSayisi;
    }

    public void setBolgeGorevSayisi(int BolgeGorevSayisi) {
        this.BolgeGorevSayisi = BolgeGorevSayisi;
    }

    public String getILceAdi() {
        return ILceAdi;
    }

    public void setILceAdi(String ILceAdi) {
        this.ILceAdi = ILceAdi;
    }

    public int getBolgeEkipNo() {
        return BolgeEkipNo;
    }

    public void setBolgeEkipNo(int BolgeEkipNo) {
        this.BolgeEkipNo = BolgeEkipNo;
    }

    
    
}
