/*
 * JPA entity for the ilce table that can also be observed by listeners: every setter stores the
 * new value, then fires a property change carrying the old and new values. Listeners are
 * registered and dropped through the add and remove methods. Equality and hashing use idIlce only.
 * No constructor is declared, so the implicit no-argument one serves the persistence provider.
 */
package Nesneler;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "ilce")
public class Ilce implements Serializable {

    /**
     * Marked transient so JPA maps no column for it; each instance creates its own and keeps only
     * its own listeners.
     */
    @Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "idIlce")
    private int idIlce;
    
    @Column(name = "IlceAdi")
    private String IlceAdi;
    @Column(name = "IlceNufus")
    private int IlceNufus;
    @Column(name = "IlceAlan")
    private int IlceAlan;
    @Column(name = "IlceMahalle")
    private int IlceMahalle;

    public int getIdIlce() {
        return idIlce;
    }

    /**
     * Captures the old value before assigning so the event carries both. PropertyChangeSupport
     * skips the event when the two values are equal, so setting 3 over 3 notifies no one.
     */
    public void setIdIlce(int idIlce) {
        int oldIdIlce = this.idIlce;
        this.idIlce = idIlce;
        changeSupport.firePropertyChange("idIlce", oldIdIlce, idIlce);
    }

    /**
     * The hash equals idIlce, consistent with equals, which compares only the key.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += idIlce;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Ilce)) {
            return false;
        }
        Ilce other = (Ilce) object;
        if (this.idIlce != other.idIlce) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "com.frameAna.Ilce[ id=" + idIlce + " ]";
    }

    public String getIlceAdi() {
        return IlceAdi;
    }

    /**
     * Event names begin lowercase, such as ilceAdi, while the fields begin uppercase, so listeners
     * must filter on these exact strings.
     */
    public void setIlceAdi(String ilceAdi) {
        String oldIlceAdi = this.IlceAdi;
        this.IlceAdi = ilceAdi;
        changeSupport.firePropertyChange("ilceAdi", oldIlceAdi, ilceAdi);
    }

    public int getIlceNufus() {
        return IlceNufus;
    }

    public void setIlceNufus(int ilceNufus) {
        int oldIlceNufus = this.IlceNufus;
        this.IlceNufus = ilceNufus;
        changeSupport.firePropertyChange("ilceNufus", oldIlceNufus, ilceNufus);
    }

    public int getIlceAlan() {
        return IlceAlan;
    }

    public void setIlceAlan(int ilceAlan) {
        int oldIlceAlan = this.IlceAlan;
        this.IlceAlan = ilceAlan;
        changeSupport.firePropertyChange("ilceAlan", oldIlceAlan, ilceAlan);
    }

    public int getIlceMahalle() {
        return IlceMahalle;
    }

    public void setIlceMahalle(int ilceMahalle) {
        int oldIlceMahalle = this.IlceMahalle;
        this.IlceMahalle = ilceMahalle;
        changeSupport.firePropertyChange("ilceMahalle", oldIlceMahalle, ilceMahalle);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

}
