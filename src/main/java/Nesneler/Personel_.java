/*
 * Static metamodel for Personel: the JPA provider sets these four attribute handles at startup,
 * giving Criteria queries type-checked access to Personel's columns.
 */
package Nesneler;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Personel.class)
public class Personel_ { 

    public static volatile SingularAttribute<Personel, Integer> PersonelGorevSayisi;
    public static volatile SingularAttribute<Personel, String> PersonelUnvan;
    public static volatile SingularAttribute<Personel, String> PersonelAdi;
    public static volatile SingularAttribute<Personel, Integer> idPersonel;

}
