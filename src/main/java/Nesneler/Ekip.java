/*
 * JPA entity for the Ekip table: a generated key, two string columns and an integer count.
 * Identity for equals and hashCode comes from idEkip alone. EkipToString builds a display text
 * from the two strings.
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
@Table(name = "Ekip")
public class Ekip implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Filled by the database's identity column on insert; until then it is 0.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "idEkip")
    private int idEkip;

    @Column(name = "EkipBasi")
    private String EkipBasi;
    @Column(name = "EkipYardimcisi")
    private String EkipYardimcisi;
    @Column(name = "EkipGorevSayisi")
    private int EkipGorevSayisi;

    /**
     * Sets every column except idEkip, which the database assigns.
     */
    public Ekip(String EkipBasi, String EkipYardimcisi, int EkipGorevSayisi) {
        this.EkipBasi = EkipBasi;
        this.EkipYardimcisi = EkipYardimcisi;
        this.EkipGorevSayisi = EkipGorevSayisi;
    }

    /**
     * Empty constructor that JPA needs to instantiate rows when loading them.
     */
    public Ekip() {
    }

    public int getIdEkip() {
        return idEkip;
    }

    public void setIdEkip(int idEkip) {
        this.idEkip = idEkip;
    }

    /**
     * Returns idEkip unchanged, so 12 gives 12, consistent with equals.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += idEkip;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Ekip)) {
            return false;
        }
        Ekip other = (Ekip) object;
        if (this.idEkip != other.idEkip) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "JaldeVel.Ekip[ id=" + idEkip + " ]";
    }

    /**
     * @return the EkipBasi
     */
    public String getEkipBasi() {
        return EkipBasi;
    }

    /**
     * @param EkipBasi the EkipBasi to set
     */
    public void setEkipBasi(String EkipBasi) {
        this.EkipBasi = EkipBasi;
    }

    /**
     * @return the EkipYardimcisi
     */
    public String getEkipYardimcisi() {
        return EkipYardimcisi;
    }

    /**
     * @param EkipYardimcisi the EkipYardimcisi to set
     */
    public void setEkipYardimcisi(String EkipYardimcisi) {
        this.EkipYardimcisi = EkipYardimcisi;
    }

    /**
     * @return the EkipGorevSayisi
     */
    public int getEkipGorevSayisi() {
        return EkipGorevSayisi;
    }

    /**
     * @param EkipGorevSayisi the EkipGorevSayisi to set
     */
    public void setEkipGorevSayisi(int EkipGorevSayisi) {
        this.EkipGorevSayisi = EkipGorevSayisi;
    }
    
    
    /**
     * Joins the two names with a hyphen, so "A" and "B" give "A-B"; string concatenation prints a
     * null field as the text null.
     */
    public String EkipToString() {
        return EkipBasi+"-"+EkipYardimcisi;
    }
    
}
