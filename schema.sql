-- Database, user and tables of the persistence unit DepremsellikPU, as the entities in Nesneler map them.
-- Load as root: mariadb < schema.sql
CREATE DATABASE IF NOT EXISTS depremsellik CHARACTER SET utf8mb4 COLLATE utf8mb4_unicode_ci;
CREATE USER IF NOT EXISTS 'depremsellik'@'localhost' IDENTIFIED BY 'depremsellik';
GRANT ALL PRIVILEGES ON depremsellik.* TO 'depremsellik'@'localhost';
USE depremsellik;

CREATE TABLE IF NOT EXISTS ilce (
    idIlce INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    IlceAdi VARCHAR(100),
    IlceNufus INT NOT NULL DEFAULT 0,
    IlceAlan INT NOT NULL DEFAULT 0,
    IlceMahalle INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS Bolge (
    idBolge INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    BolgeIceKodu INT NOT NULL DEFAULT 0,
    BolgeNo INT NOT NULL DEFAULT 0,
    BolgeGorevSayisi INT NOT NULL DEFAULT 0,
    BolgeEkipNo INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS Ekip (
    idEkip INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    EkipBasi VARCHAR(100),
    EkipYardimcisi VARCHAR(100),
    EkipGorevSayisi INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS Personel (
    idPersonel INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    PersonelAdi VARCHAR(100),
    PersonelUnvan VARCHAR(100),
    PersonelGorevSayisi INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS Gorev (
    idGorev INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    GorevIlce VARCHAR(100),
    GorevMahalle VARCHAR(100),
    GorevSokak VARCHAR(100),
    GorevKapiNo VARCHAR(20),
    GorevBinaAdi VARCHAR(100),
    GorevBaslama DATE,
    GorevSonlama DATE,
    GorevDurum INT NOT NULL DEFAULT 0,
    GorevBolgeKodu INT NOT NULL DEFAULT 0,
    GorevBinaTipi VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
