/*
 * JPA entity for the Personel table: a database-generated key, two text columns and an integer
 * count, accessed through plain getters and setters. Equality and hashing use only idPersonel, so
 * objects loaded separately for the same row compare equal.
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
@Table(name = "Personel")
public class Personel implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The IDENTITY strategy leaves the value to the database on insert, so a newly built object
     * holds 0.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "idPersonel")
    private int idPersonel;

    @Column(name = "PersonelAdi")
    private String PersonelAdi;
    @Column(name = "PersonelUnvan")
    private String PersonelUnvan;
    @Column(name = "PersonelGorevSayisi")
    private int PersonelGorevSayisi;

    /**
     * No-argument constructor that JPA requires to instantiate rows.
     */
    public Personel() {
    }

    /**
     * Fills the three data columns; idPersonel stays 0 for the database to assign.
     */
    public Personel(String PersonelAdi, String PersonelUnvan, int PersonelGorevSayisi) {
        this.PersonelAdi = PersonelAdi;
        this.PersonelUnvan = PersonelUnvan;
        this.PersonelGorevSayisi = PersonelGorevSayisi;
    }

    public int getIdPersonel() {
        return idPersonel;
    }

    public void setIdPersonel(int idPersonel) {
        this.idPersonel = idPersonel;
    }

    /**
     * The key itself is the hash, so idPersonel 4 hashes to 4.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += idPersonel;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Personel)) {
            return false;
        }
        Personel other = (Personel) object;
        if (this.idPersonel != other.idPersonel) {
            return false;
        }
        return true;
    }

    /**
     * The text shows only the key, so id 4 gives a string ending in "[ id=4 ]".
     */
    @Override
    public String toString() {
        return "Objects.Personel[ id=" + idPersonel + " ]";
    }

    /**
     * @return the PersonelAdi
     */
    public String getPersonelAdi() {
        return PersonelAdi;
    }

    /**
     * @param PersonelAdi the PersonelAdi to set
     */
    public void setPersonelAdi(String PersonelAdi) {
        this.PersonelAdi = PersonelAdi;
    }

    /**
     * @return the PersonelUnvan
     */
    public String getPersonelUnvan() {
        return PersonelUnvan;
    }

    /**
     * @param PersonelUnvan the PersonelUnvan to set
     */
    public void setPersonelUnvan(String PersonelUnvan) {
        this.PersonelUnvan = PersonelUnvan;
    }

    /**
     * @return the PersonelGorevSayisi
     */
    public int getPersonelGorevSayisi() {
        return PersonelGorevSayisi;
    }

    /**
     * @param PersonelGorevSayisi the PersonelGorevSayisi to set
     */
    public void setPersonelGorevSayisi(int PersonelGorevSayisi) {
        this.PersonelGorevSayisi = PersonelGorevSayisi;
    }

}
