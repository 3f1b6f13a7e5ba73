/*
 * JPA entity for the Bolge table, holding four integer columns besides a database-generated key.
 * The no-argument constructor serves the persistence provider. The two-argument constructor fills
 * only BolgeIceKodu and BolgeNo, so the other columns must be set through setters. Equality and
 * hashing rest solely on idBolge.
 */
package Nesneler;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "Bolge")
public class Bolge implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Key column with IDENTITY generation: the database assigns it on insert, and until then the
     * field holds the int default 0.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "idBolge")
    private int idBolge;

    @Column(name = "BolgeIceKodu")
    private int BolgeIceKodu;
    @Column(name = "BolgeNo")
    private int BolgeNo;
    @Column(name = "BolgeGorevSayisi")
    private int BolgeGorevSayisi;
    @Column(name = "BolgeEkipNo")
    private int BolgeEkipNo;

    public Bolge() {
    }

    /**
     * Leaves BolgeGorevSayisi and BolgeEkipNo at 0, and leaves idBolge for the database to fill.
     */
    public Bolge(int BolgeIceKodu, int BolgeNo) {
        this.BolgeIceKodu = BolgeIceKodu;
        this.BolgeNo = BolgeNo;

    }

    public int getIdBolge() {
        return idBolge;
    }

    public void setIdBolge(int idBolge) {
        this.idBolge = idBolge;
    }

    /**
     * The hash is the id itself, so idBolge 7 gives 7; this matches equals, which also compares
     * ids only.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += idBolge;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Bolge)) {
            return false;
        }
        Bolge other = (Bolge) object;
        if (this.idBolge != other.idBolge) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "JaldeVel.Bolge[ id=" + idBolge + " ]";
    }

    /**
     * @return the BolgeIceKodu
     */
    public int getBolgeIceKodu() {
        return BolgeIceKodu;
    }

    /**
     * @param BolgeIceKodu the BolgeIceKodu to set
     */
    public void setBolgeIceKodu(int BolgeIceKodu) {
        this.BolgeIceKodu = BolgeIceKodu;
    }

    /**
     * @return the BolgeNo
     */
    public int getBolgeNo() {
        return BolgeNo;
    }

    /**
     * @param BolgeNo the BolgeNo to set
     */
    public void setBolgeNo(int BolgeNo) {
        this.BolgeNo = BolgeNo;
    }

    /**
     * @return the BolgeGorevSayisi
     */
    public int getBolgeGorevSayisi() {
        return BolgeGorevSayisi;
    }

    /**
     * @param BolgeGorevSayisi the BolgeGorevSayisi to set
     */
    public void setBolgeGorevSayisi(int BolgeGorevSayisi) {
        this.BolgeGorevSayisi = BolgeGorevSayisi;
    }

    /**
     * @return the BolgeEkipNo
     */
    public int getBolgeEkipNo() {
        return BolgeEkipNo;
    }

    /**
     * @param BolgeEkipNo the BolgeEkipNo to set
     */
    public void setBolgeEkipNo(int BolgeEkipNo) {
        this.BolgeEkipNo = BolgeEkipNo;
    }

}
