/*
 * Static metamodel for Ilce: the JPA provider sets these five attribute handles at startup so
 * Criteria queries can refer to Ilce's columns with checked types.
 */
package Nesneler;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Ilce.class)
public class Ilce_ {

    public static volatile SingularAttribute<Ilce, Integer> idIlce;
    public static volatile SingularAttribute<Ilce, String> IlceAdi;
    public static volatile SingularAttribute<Ilce, Integer> IlceAlan;
    public static volatile SingularAttribute<Ilce, Integer> IlceNufus;
    public static volatile SingularAttribute<Ilce, Integer> IlceMahalle;

}
