-- Sample tree data for the stand-in download server: a few real Southern African trees with rows in
-- every table the app reads. The server builds the database from this file and packs it with the
-- pictures beside it into the expansion file.
PRAGMA user_version = 2;

CREATE TABLE Languages (_id INTEGER PRIMARY KEY, Language TEXT, NameColumn TEXT, TaxonomicFamilyColumn TEXT, AlphabeticFamilyColumn TEXT);
INSERT INTO Languages VALUES (1, 'English', 'EnglishName', 'EnglishTaxonomicFamily', 'EnglishAlphabeticFamily');
INSERT INTO Languages VALUES (2, 'Afrikaans', 'AfrikaansName', 'AfrikaansTaxonomicFamily', 'AfrikaansAlphabeticFamily');

CREATE TABLE Master (_id INTEGER PRIMARY KEY, TaxonomicNumber INTEGER, GroupNumber INTEGER, Category INTEGER,
  ScientificName TEXT, Location TEXT, Thumbnail TEXT,
  EnglishName TEXT, EnglishTaxonomicFamily TEXT, EnglishAlphabeticFamily TEXT,
  AfrikaansName TEXT, AfrikaansTaxonomicFamily TEXT, AfrikaansAlphabeticFamily TEXT, Description TEXT);
INSERT INTO Master VALUES (1, 16, 4, 1, 'Podocarpus latifolius', 'WC,KZN,LP,3318', 'yellowwood_1.png',
  'Real yellowwood', 'Podocarpaceae', 'Yellowwood family', 'Opregte geelhout', 'Podocarpaceae', 'Geelhoutfamilie',
  'Tall evergreen forest tree with narrow, leathery leaves; the national tree of South Africa.');
INSERT INTO Master VALUES (2, 168, 1, 1, 'Vachellia erioloba', 'NC,LP', 'camelthorn_1.png',
  'Camel thorn', 'Fabaceae', 'Pea family', 'Kameeldoring', 'Fabaceae', 'Ertjiefamilie',
  'Umbrella-shaped tree of the dry west with paired swollen white thorns and grey velvety pods.');
INSERT INTO Master VALUES (3, 172, 1, 1, 'Vachellia karroo', 'WC,NC,GP,LP,KZN,2528', 'sweetthorn_1.png',
  'Sweet thorn', 'Fabaceae', 'Pea family', 'Soetdoring', 'Fabaceae', 'Ertjiefamilie',
  'Thorny tree with long paired white spines and round heads of yellow flowers in summer.');
INSERT INTO Master VALUES (4, 198, 2, 1, 'Colophospermum mopane', 'LP', 'mopane_1.png',
  'Mopane', 'Fabaceae', 'Pea family', 'Mopanie', 'Fabaceae', 'Ertjiefamilie',
  'Tree of hot, low-lying areas with butterfly-shaped leaves made of two leaflets.');
INSERT INTO Master VALUES (5, 256, 3, 1, 'Calodendrum capense', 'WC,KZN,GP', NULL,
  'Cape chestnut', 'Rutaceae', 'Citrus family', 'Wildekastaiing', 'Rutaceae', 'Sitrusfamilie',
  'Forest tree covered in pink flowers in early summer, with knobbly five-lobed fruit.');
INSERT INTO Master VALUES (6, 360, 2, 1, 'Sclerocarya birrea', 'LP,GP,KZN,2528', 'marula_1.png',
  'Marula', 'Anacardiaceae', 'Mango family', 'Maroela', 'Anacardiaceae', 'Mangofamilie',
  'Deciduous tree with compound leaves and round yellow fruit that ripen in late summer.');
INSERT INTO Master VALUES (7, 467, 2, 1, 'Adansonia digitata', 'LP', 'baobab_1.png',
  'Baobab', 'Malvaceae', 'Hibiscus family', 'Kremetart', 'Malvaceae', 'Hibiskusfamilie',
  'Massive tree with a swollen trunk, hand-shaped leaves and large velvety fruit.');
INSERT INTO Master VALUES (8, 617, 3, 1, 'Olea europaea subsp. africana', 'WC,NC,GP,LP,KZN,2528', 'wildolive_1.png',
  'Wild olive', 'Oleaceae', 'Olive family', 'Olienhout', 'Oleaceae', 'Olyffamilie',
  'Evergreen tree with opposite leaves, grey-green above and silvery below, and small purple fruit.');

CREATE TABLE Locations (_id INTEGER PRIMARY KEY, Code TEXT, Name TEXT);
INSERT INTO Locations VALUES (1, 'GP', 'Gauteng');
INSERT INTO Locations VALUES (2, 'KZN', 'KwaZulu-Natal');
INSERT INTO Locations VALUES (3, 'LP', 'Limpopo');
INSERT INTO Locations VALUES (4, 'NC', 'Northern Cape');
INSERT INTO Locations VALUES (5, 'WC', 'Western Cape');

CREATE TABLE Resources (_id INTEGER PRIMARY KEY, Entity INTEGER, Type TEXT, Number INTEGER, Name TEXT);
INSERT INTO Resources VALUES (1, 1, 'Image', 1, 'yellowwood_1.png');
INSERT INTO Resources VALUES (2, 2, 'Image', 1, 'camelthorn_1.png');
INSERT INTO Resources VALUES (3, 3, 'Image', 1, 'sweetthorn_1.png');
INSERT INTO Resources VALUES (4, 4, 'Image', 1, 'mopane_1.png');
INSERT INTO Resources VALUES (5, 6, 'Image', 1, 'marula_1.png');
INSERT INTO Resources VALUES (6, 6, 'Image', 2, 'marula_2.png');
INSERT INTO Resources VALUES (7, 7, 'Image', 1, 'baobab_1.png');
INSERT INTO Resources VALUES (8, 7, 'Image', 2, 'baobab_2.png');
INSERT INTO Resources VALUES (9, 8, 'Image', 1, 'wildolive_1.png');

CREATE TABLE MyList (_id INTEGER PRIMARY KEY, Entity INTEGER, Location TEXT, Region TEXT, Latitude REAL,
  Longitude REAL, Date TEXT, Time TEXT, Comments TEXT);

CREATE TABLE SmartSearch (_id INTEGER PRIMARY KEY, GroupNumber INTEGER, Icon TEXT, Description TEXT, Signature TEXT);
INSERT INTO SmartSearch VALUES (1, 1, 'g1', 'Compound leaves, thorns', 'YY');
INSERT INTO SmartSearch VALUES (2, 2, 'g2', 'Compound leaves, no thorns', 'YN');
INSERT INTO SmartSearch VALUES (3, 3, 'g3', 'Simple leaves, opposite', 'NY');
INSERT INTO SmartSearch VALUES (4, 4, 'g4', 'Simple leaves, alternate or spiral', 'NN');

CREATE TABLE SmartSearchQuestions (_id INTEGER PRIMARY KEY, YesQuestion TEXT, NoQuestion TEXT);
INSERT INTO SmartSearchQuestions VALUES (1, 'Compound leaves', 'Simple leaves');
INSERT INTO SmartSearchQuestions VALUES (2, 'Thorns', 'No thorns');
INSERT INTO SmartSearchQuestions VALUES (3, 'Opposite leaves', 'Alternate leaves');

CREATE TABLE SmartSearchPath (_id INTEGER PRIMARY KEY, YesQuestion INTEGER, NoQuestion INTEGER, YesGroupNumber INTEGER, NoGroupNumber INTEGER);
INSERT INTO SmartSearchPath VALUES (1, 1, 1, 2, 3);
INSERT INTO SmartSearchPath VALUES (2, 2, 2, -1, -1);
INSERT INTO SmartSearchPath VALUES (3, 3, 3, -1, -1);

CREATE TABLE TreeSynonyms (_id INTEGER PRIMARY KEY, Number INTEGER, OriginalName TEXT, OtherName TEXT);
INSERT INTO TreeSynonyms VALUES (1, 2, 'Vachellia erioloba', 'Acacia erioloba');
INSERT INTO TreeSynonyms VALUES (2, 3, 'Vachellia karroo', 'Acacia karroo');
INSERT INTO TreeSynonyms VALUES (3, 4, 'Colophospermum mopane', 'Copaifera mopane');
