/*
 * Static metamodel for the Gorev entity, listing eleven attributes that the JPA provider fills at
 * startup for type-checked Criteria queries. Text attributes are typed String, and the codes and
 * the key are typed Integer.
 */
package Nesneler;

import java.sql.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Gorev.class)
public class Gorev_ { 

    public static volatile SingularAttribute<Gorev, String> GorevKapiNo;
    public static volatile SingularAttribute<Gorev, String> GorevBinaAdi;
    public static volatile SingularAttribute<Gorev, Integer> GorevBolgeKodu;
    public static volatile SingularAttribute<Gorev, String> GorevMahalle;
    /**
     * The two date attributes use java.sql.Date, so Criteria expressions built from them carry
     * that type rather than java.util.Date.
     */
    public static volatile SingularAttribute<Gorev, Date> GorevBaslama;
    public static volatile SingularAttribute<Gorev, Integer> GorevDurum;
    public static volatile SingularAttribute<Gorev, String> GorevSokak;
    public static volatile SingularAttribute<Gorev, String> GorevBinaTipi;
    public static volatile SingularAttribute<Gorev, Date> GorevSonlama;
    public static volatile SingularAttribute<Gorev, String> GorevIlce;
    public static volatile SingularAttribute<Gorev, Integer> idGorev;

}
