/*
 * Static metamodel for Bolge: the JPA provider fills these attribute handles at startup so
 * Criteria queries can name Bolge's columns with checked types, and they stay null before that.
 */
package Nesneler;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Bolge.class)
public class Bolge_ { 

    public static volatile SingularAttribute<Bolge, Integer> BolgeEkipNo;
    public static volatile SingularAttribute<Bolge, Integer> BolgeGorevSayisi;
    public static volatile SingularAttribute<Bolge, Integer> BolgeIceKodu;
    public static volatile SingularAttribute<Bolge, Integer> BolgeNo;
    public static volatile SingularAttribute<Bolge, Integer> idBolge;

}
