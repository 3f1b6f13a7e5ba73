/*
 * Static metamodel for Ekip, whose four attribute handles the JPA provider sets at startup for
 * type-checked Criteria queries on its columns.
 */
package Nesneler;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Ekip.class)
public class Ekip_ {

    public static volatile SingularAttribute<Ekip, String> EkipBasi;
    public static volatile SingularAttribute<Ekip, Integer> EkipGorevSayisi;
    public static volatile SingularAttribute<Ekip, Integer> idEkip;
    public static volatile SingularAttribute<Ekip, String> EkipYardimcisi;

}
