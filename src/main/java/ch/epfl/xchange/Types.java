/*
 * Builds a fixed, read-only table of Section records when the class initializes and exposes it
 * through one public constant. The records are created from literal constructor arguments in a
 * list, sorted by Section's natural ordering, and then inserted one by one into a Guava
 * ImmutableMap. Each record's key is the int returned by its own hashCode(). ImmutableMap keeps
 * insertion order, so iterating the constant yields the records in sorted order rather than the
 * order they are written. Nothing can be changed after loading, and callers need no setup: the JVM
 * runs the builder method before SECTIONS is first read.
 */
package ch.epfl.xchange;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every member shown is static, so code reaches the data through Types.SECTIONS and never through
 * an instance. Together with the private constructor, final leaves no way to create or extend a
 * Types object.
 */
public final class Types { // finalna trieda, ktora nemoze mat potomkov - dedit od Types nemoze ziadna trieda
    
    /**
     * The initializer runs during static initialization of Types, so the first access to any
     * static member of Types triggers newSectionsMap. If that method throws, for example because
     * two records produce the same key or a constructor or compareTo call fails, the first access
     * fails with ExceptionInInitializerError. Later accesses in the same class loader then get
     * NoClassDefFoundError. The map rejects put, remove and clear with
     * UnsupportedOperationException, so the set of entries and their keys stay fixed for the life
     * of the class. This field covers the map only; whether the Section objects themselves can
     * change depends on Section.
     */
    public static final ImmutableMap<Integer, Section> SECTIONS = newSectionsMap();
    
    /**
     * The body is empty because there is no per-instance state; all data lives in the static
     * SECTIONS map.
     */
    private Types() {} // sukromny konstruktor, triedu nie je mozne instancovat
    
    /**
     * Produces the map in four steps: build the record list, sort it in place, copy it into the
     * builder in list order, then freeze the builder. The steps must run in that order. Sorting
     * after the loop would not change the map, because the builder has already recorded the
     * earlier order. Each call creates new Section objects and a new map, but the only call shown
     * is the one from the SECTIONS initializer, so a single map exists in practice. The method
     * takes no input, so any failure comes from the literal data or from Section's own methods.
     */
    private static ImmutableMap<Integer, Section> newSectionsMap() {
        // The builder is local and is not shared, so no synchronization is needed while it fills.
        // Its key and value types are inferred from the declared variable type. It remembers
        // entries in the order put is called, and that order becomes the iteration order of the
        // finished map.
        ImmutableMap.Builder<Integer, Section> sectionsBuilder = ImmutableMap.builder();
        
        // Arrays.asList wraps the varargs array in a fixed-size list backed by that array. It
        // supports set, which lets the in-place sort below work, but add and remove throw
        // UnsupportedOperationException. A new record therefore has to be added as another
        // constructor argument here, not with a later list.add call. Most entries use a
        // six-argument Section constructor. One entry passes an extra boolean and so uses a
        // different overload; what that flag changes is decided inside Section. Every element is
        // created with new, so the list holds no nulls, and Guava's builder would reject a null
        // value with NullPointerException.
        List<Section> sections = Arrays.asList(
                new Section(1, "ESN FH Wien WKW", "Austria", "AT", "Wien", "http://fhwien-wkw.esnaustria.org/events/feed"),
                new Section(2, "ESN Innsbruck", "Austria", "AT", "Innsbruck", "http://innsbruck.esnaustria.org/events/feed"),
                new Section(3, "ESN Wien WU", "Austria", "AT", "Wien", "http://esnaustria.org/events/feed"),
                new Section(117, "ESN TU Wien", "Austria", "AT", "Wien", "http://buddynetwork.at/events/feed"),
                new Section(123, "ESN SFS Krems", "Austria", "AT", "Krems", "http://sfskrems.esnaustria.org/events/feed"),
                new Section(4, "ESN Antwerpen", "Belgium", "BE", "Antwerpen", "http://esnantwerp.org/events/feed"),
                new Section(5, "ESN Gent", "Belgium", "BE", "Gent", "http://esngent.org/events/feed"),
                new Section(6, "ESN HEPL", "Belgium", "BE", "Liège", "http://esnhepl.be/events/feed"),
                new Section(7, "ESN Leuven", "Belgium", "BE", "Leuven", "http://esnleuven.be/events/feed"),
                new Section(8, "ESN Louvain-la-Neuve", "Belgium", "BE", "Louvain-la-Neuve", "http://esnlln.org/events/feed"),
                new Section(9, "ESN New Bulgarian University", "Bulgaria", "BG", "Sofia", "http://nbu.esnbg.org/events/feed"),
                new Section(10, "ESN AUBG", "Bulgaria", "BG", "Благоевград", "http://aubg.esnbg.org/events/feed"),
                new Section(11, "ESN Sofia University", "Bulgaria", "BG", "Sofia", "http://su.esnbg.org/events/feed"),
                new Section(12, "ESN UACEG", "Bulgaria", "BG", "Sofia", "http://uaceg.esnbg.org/events/feed"),
                new Section(13, "ESN UE-Varna", "Bulgaria", "BG", "Varna", "http://varna.esnbg.org/events/feed"),
                new Section(14, "ESN UNWE", "Bulgaria", "BG", "Sofia", "http://unwe.esnbg.org/events/feed"),
                new Section(15, "ESN UR", "Bulgaria", "BG", "Ruse", "http://ruse.esnbg.org/events/feed"),
                new Section(16, "ESN Veliko Tarnovo", "Bulgaria", "BG", "Veliko Tarnovo", "http://tarnovo.esnbg.org/events/feed"),
                new Section(17, "ESN UP OLOMOUC", "Czech Republic", "CZ", "", "http://esnup.upol.cz/events/feed"),
                new Section(18, "ISC VUT Brno", "Czech Republic", "CZ", "", "http://isc.vutbr.cz/events/feed"),
                new Section(19, "ESN DTU", "Denmark", "DK", "København", "http://www.esn-dtu.dk/events/feed"),
                new Section(153, "ESN Copenhagen", "Denmark", "DK", "København", "http://www.esn-cph.dk/?q=events/feed"),
                new Section(198, "ESN Odens", "Denmark", "DK", "Odens", "http://esnodense.dk/events/feed"),
                new Section(20, "ESN Tallinn", "Estonia", "EE", "Tallinn", "http://esn.ee/tallinn/events/feed"),
                new Section(126, "ESN TUT IC", "Estonia", "EE", "Tallinn", "http://ic.tipikas.ee/events/feed"),
                new Section(21, "ESN Tartu", "Estonia", "EE", "Tartu", "http://esn.ee/tartu/events/feed"),
                new Section(22, "ESN ISYY Joensuu", "Finland", "FI", "Joensuu", "http://esnjoensuu.org/events/feed"),
                new Section(23, "ESN Jyväskylä", "Finland", "FI", "Jyväskylä", "http://esnjyvaskyla.com/events/feed"),
                new Section(24, "ESN Metropolia", "Finland", "FI", "Helsinki", "http://esn.metropolia.fi/events/feed"),
                new Section(25, "ESN Uni Turku", "Finland", "FI", "Turku", "http://esnuniturku.fi/events/feed"),
                new Section(115, "ESN Aalto", "Finland", "FI", "Helsinki", "http://esnaalto.org/events/feed"),
                new Section(26, "ESN Nantes - Autour du Monde", "France", "FR", "Nantes", "http://esn-nantes.org/events/feed"),
                new Section(27, "ESN ASER Toulouse 1", "France", "FR", "Toulouse", "http://toulouse.ixesn.fr/events/feed"),
                new Section(29, "ESN Besançon", "France", "FR", "Besançon", "http://erasmus-besancon.com/feed/events"),
                new Section(30, "ESN Dijon", "France", "FR", "Dijon", "http://dijon.ixesn.fr/events/feed"),
                new Section(31, "ESN La Rochelle", "France", "FR", "La Rochelle", "http://larochelle.ixesn.fr/events/feed"),
                new Section(32, "ESN Nice", "France", "FR", "Nice", "http://nice.ixesn.fr/events/feed"),
                new Section(33, "ESN Rennes", "France", "FR", "Rennes", "http://rennes.ixesn.fr/events/feed"),
                new Section(34, "ESN Valenciennes", "France", "FR", "Valenciennes", "http://valenciennes.ixesn.fr/events/feed"),
                new Section(35, "ESN-Paris Assas", "France", "FR", "Paris", "http://assas.ixesn.fr/events/feed"),
                new Section(138, "ESN Lille", "France", "FR", "Lille", "http://www.esnlille.fr/events/feed"),
                new Section(143, "ESN Montpellier", "France", "FR", "Montpellier", "http://montpellier.ixesn.fr/events/feed"),
                new Section(161, "ESN Nancy", "France", "FR", "Nancy", "http://www.esnnancy.fr/events/feed"),
                new Section(160, "ESN Compiegne", "France", "FR", "Compiegne", "http://compiegne.ixesn.fr/events/feed"),
                new Section(155, "ESN Cosmo Lyon", "France", "FR", "Lyon", "http://lyon.ixesn.fr/events/feed"),
                new Section(156, "ESN Strasbourg", "France", "FR", "Strasbourg", "http://strasbourg.ixesn.fr/events/feed"),
                new Section(157, "ESN Toulouse", "France", "FR", "Toulouse", "http://toulouse.ixesn.fr/events/feed"),
                new Section(158, "ESN Telecom Bretagne", "France", "FR", "Bretagne", "http://telecom-bretagne.ixesn.fr/events/feed"),
                new Section(159, "ESN Pau Bayonne", "France", "FR", "Bayonne", "http://pau-bayonne.ixesn.fr/events/feed"),
                new Section(197, "ESN Marseille", "France", "FR", "Marseille", "http://marseille.ixesn.fr/events/feed"),
                new Section(199, "ESN Amiens", "France", "FR", "Amiens", "http://amiens.ixesn.fr/events/feed"),
                new Section(147, "ESN Germany", "Germany", "DE", "Germany", "http://esn-germany.de/events/feed"),
                new Section(37, "ESN LEI Rostock", "Germany", "DE", "Rostock", "http://lei-rostock.org/events/feed"),
                new Section(129, "ESN Braunschweig", "Germany", "DE", "Braunschweig", "http://braunschweig.esn-germany.de/events/feed"),
                new Section(119, "ESN Hamburg", "Germany", "DE", "Hamburg", "http://hamburg.esn-germany.de/events/feed"),
                new Section(140, "ESN Jena", "Germany", "DE", "Jena", "http://jena.esn-germany.de/events/feed"),
                new Section(148, "ESN Bochum", "Germany", "DE", "Bochum", "http://bochum.esn-germany.de/events/feed"),
                new Section(149, "ESN Dortmund", "Germany", "DE", "Dortmund", "http://dortmund.esn-germany.de/events/feed"),
                new Section(150, "ESN Duesseldorf", "Germany", "DE", "Duesseldorf", "http://duesseldorf.esn-germany.de/events/feed"),
                new Section(151, "ESN Heidelberg", "Germany", "DE", "Heidelberg", "http://heidelberg.esn-germany.de/events/feed"),
                new Section(152, "ESN Koeln", "Germany", "DE", "Koeln", "http://koeln.esn-germany.de/events/feed"),
                new Section(169, "MESA München", "Germany", "DE", "München", "http://mesa.esn-germany.de/events/feed"),
                new Section(170, "ESN Frankfurt", "Germany", "DE", "Frankfurt", "http://unifrankfurt.esn-germany.de/en/events/feed"),
                new Section(38, "ESN Bangor", "Great Britain", "GB", "Bangor", "http://esnuk-bangor.org/events/feed"),
                new Section(39, "ESN Bristol", "Great Britain", "GB", "Bristol", "http://esnuk-bristol.org/events/feed"),
                new Section(40, "ESN Hertfordshire", "Great Britain", "GB", "Hertfordshire", "http://esnuk-herts.org/events/feed"),
                new Section(41, "ESN Imperial", "Great Britain", "GB", "London", "http://esnuk-imperial.org/events/feed"),
                new Section(42, "ESN UEA", "Great Britain", "GB", "Norfolk", "http://esnuk-uea.org/events/feed"),
                new Section(122, "ESN Oxford Brookes", "Great Britain", "GB", "Oxford", "http://esnuk-brookes.org/events/feed"),
                new Section(125, "ESN Southampton", "Great Britain", "GB", "Southampton", "http://erasmus.susu.org/events/feed"),
                new Section(116, "ESN Athens AUEB", "Greece", "GR", "Athens", "http://aueb.esnathens.gr/events/feed"),
                new Section(130, "ESN Athens TEI", "Greece", "GR", "Athens", "http://teiath.esngreece.gr/events/feed"),
                new Section(145, "ESN Thessaloniki ATEI", "Greece", "GR", "Thessaloniki", "http://ateith.esngreece.gr/?q=events/feed"),
                new Section(162, "ESN TEI of Piraeus", "Greece", "GR", "Athens", "http://esn.teipir.gr/?q=events/feed"),
                new Section(163, "ESN UOPA", "Greece", "GR", "Rion-Patras", "http://uopa.esngreece.gr/?q=events/feed"),
                new Section(164, "ESN Thessaloniki AUTH", "Greece", "GR", "Thessaloniki", "http://auth.esngreece.gr/events/feed"),
                new Section(43, "AEP-ESN Padova", "Italy", "IT", "Padova", "http://sat4.esnpadova.eu/?q=events/feed"),
                new Section(44, "ASE ESN Verona", "Italy", "IT", "Verona", "http://ase-esnverona.it/events/feed"),
                new Section(45, "ESN AURE Camerino", "Italy", "IT", "Camerino", "http://www.esncamerino.it/events/feed"),
                new Section(46, "ESN ASSI Parma", "Italy", "IT", "Parma", "http://assi.unipr.it/events/feed"),
                new Section(47, "ESN Bologna", "Italy", "IT", "Bologna", "http://esnbologna.org/events/feed"),
                new Section(48, "ESN Cagliari", "Italy", "IT", "Cagliari", "http://esncagliari.org/events/feed"),
                new Section(49, "ESN Catanzaro", "Italy", "IT", "Catanzaro", "http://www.esncatanzaro.com/events/feed"),
                new Section(50, "ESN Florentia", "Italy", "IT", "Florentia", "http://esnflorentia.it/events/feed"),
                new Section(51, "ESN IULM Milano", "Italy", "IT", "Milano", "http://esniulm.it/events/feed"),
                new Section(52, "ESN Messina", "Italy", "IT", "Messina", "http://esn-messina.it/feed/events"),
                new Section(53, "ESN Milano Statale", "Italy", "IT", "Milano", "http://esnmilanostatale.it/events/feed"),
                new Section(54, "ESN Reggio Calabria", "Italy", "IT", "Calabria", "http://www.esnreggiocalabria.org/events/feed"),
                new Section(55, "ESN Salento LISA", "Italy", "IT", "Salento", "http://erasmuslecce.it/events/feed"),
                new Section(56, "ESN Salerno", "Italy", "IT", "Salerno", "http://esnsalerno.it/events/feed"),
                new Section(57, "ESN Sassari", "Italy", "IT", "Sassari", "http://esnsassari.eu/events/feed"),
                new Section(58, "ESN Trieste", "Italy", "IT", "Trieste", "http://esntrieste.it/events/feed"),
                new Section(114, "ESN ASE Chieti Pescara", "Italy", "IT", "Chieti", "http://esnchietipescara.eu/events/feed"),
                new Section(154, "ESN Siena", "Italy", "IT", "Siena", "http://www.gruppoerasmussiena.it/events/feed"),
                new Section(165, "ESN Pisa", "Italy", "IT", "Pisa", "http://www.esnpisa.it/events/feed"),
                new Section(166, "ESN Unicatt Milano", "Italy", "IT", "Milano", "http://www.esnunicattolica.it/events/feed"),
                new Section(167, "ESN Palermo", "Italy", "IT", "Palermo", "http://www.esnpalermo.com/events/feed"),
                new Section(182, "ESN Politecnico Milano", "Italy", "IT", "Milano", "http://www.esnpolimi.it/site/events/feed"),
                new Section(188, "ESN Valencia", "Spain", "ES", "Valencia", "http://www.esnvalenciaupv.es/events/feed"),
                new Section(128, "ESN VGTU", "Lithuania", "LT", "Vilnius", "http://vgtu.esnlithuania.org/events/feed"),
                new Section(191, "ESN MRU Vilnius", "Lithuania", "LT", "Vilnius", "http://mru.esnlithuania.org/events/feed"),
                new Section(192, "ESN Vilnius University", "Lithuania", "LT", "Vilnius", "http://vu.esnlithuania.org/events/feed"),
                new Section(194, "ESN KTU", "Lithuania", "LT", "Kaunas", "http://ktu.esnlithuania.org/events/feed"),
                new Section(195, "ESN VMU", "Lithuania", "LT", "Kaunas", "http://vmu.esnlithuania.org/events/feed"),
                new Section(196, "ESN ISM", "Lithuania", "LT", "Vilnius", "http://ism.esnlithuania.org/events/feed"),
                new Section(59, "ESN Luxembourg", "Luxembourg", "LU", "Luxembourg", "http://esn.lu/events/feed"),
                new Section(60, "ESN Groningen", "Netherlands", "NL", "Groningen", "http://esn-groningen.nl/events/feed"),
                new Section(61, "ESN INHolland Rotterdam", "Netherlands", "NL", "Rotterdam", "http://esnrotterdam.nl/events/feed"),
                new Section(62, "ESN Maastricht", "Netherlands", "NL", "Maastricht", "http://esn-maastricht.nl/events/feed"),
                new Section(63, "ESN-VUniverse", "Netherlands", "NL", "Amsterdam", "http://esn-vuniverse.nl/events/feed"),
                new Section(64, "ISN Amsterdam", "Netherlands", "NL", "Amsterdam", "http://isn-amsterdam.nl/events/feed"),
                new Section(65, "IxESN Wageningen", "Netherlands", "NL", "Wageningen", "http://ixesn-wageningen.nl/events/feed"),
                new Section(66, "ESN Oslo", "Norway", "NO", "Oslo", "http://www.uio.esn.no/events/feed"),
                new Section(67, "ESN Bergen", "Norway", "NO", "Bergen", "http://www.bergen.esn.no/events/feed"),
                new Section(68, "ESN Molde", "Norway", "NO", "Molde", "http://www.molde.esn.no/events/feed"),
                new Section(168, "ESN Trondheim", "Norway", "NO", "Trondheim", "http://www.trondheim.esn.no/events/feed"),
                new Section(69, "ESN Poznań", "Poland", "PL", "Poznań", "http://esnpoznan.pl/events/feed"),
                new Section(70, "ESN UEK Kraków", "Poland", "PL", "Kraków", "http://uek.esn.pl/events/feed"),
                new Section(71, "ESN UJ Kraków", "Poland", "PL", "Kraków", "http://esn-uj.com/events/feed"),
                new Section(72, "ESN US Szczecin", "Poland", "PL", "Szczecin", "http://szczecin.esn.pl/events/feed"),
                new Section(73, "ESN UE Wrocław", "Poland", "PL", "Wrocław", "http://uewroclaw.esn.pl/events/feed"),
                new Section(74, "ESN PWr Wrocław", "Poland", "PL", "Wrocław", "http://pwr.esn.pl/events/feed"),
                new Section(118, "ESN EYE Łódź", "Poland", "PL", "Łódź", "http://esn-eye.pl/events/feed"),
                new Section(139, "ESN UW Warsaw", "Poland", "PL", "Warsaw", "http://uw.esn.pl/events/feed"),
                new Section(171, "ESN WUM Warszawa", "Poland", "PL", "Warsaw", "http://wum.esn.pl/events/feed"),
                new Section(172, "ESN SWPS Warsaw", "Poland", "PL", "Warsaw", "http://swps.esn.pl/events/feed"),
                new Section(173, "ESN AON Warszawa", "Poland", "PL", "Warsaw", "http://aon.esn.pl/en/events/feed"),
                new Section(174, "ESN PB Białystok", "Poland", "PL", "Białystok", "http://pb.esn.pl/en/events/feed"),
                new Section(175, "ESN UŁ Łódź", "Poland", "PL", "Łódź", "http://lodz.esn.pl/en/events/feed"),
                new Section(176, "ESN LUT Lublin", "Poland", "PL", "Lublin", "http://lut.esn.pl/events/feed"),
                new Section(177, "ESN UMK Toruń", "Poland", "PL", "Toruń", "http://umk.esn.pl/events/feed"),
                new Section(178, "ESN UWr Wrocław", "Poland", "PL", "Wrocław", "http://uwr.esn.pl/events/feed"),
                new Section(179, "ESN UP Wrocław", "Poland", "PL", "Wrocław", "http://up.esn.pl/events/feed"),
                new Section(180, "ESN UAM Poznań", "Poland", "PL", "Poznań", "http://uam.esn.pl/events/feed"),
                new Section(181, "ESN UE Poznań", "Poland", "PL", "Poznań", "http://uepoznan.esn.pl/events/feed"),
                new Section(200, "ESN UG Gdańsk", "Poland", "PL", "Gdansk", "http://ug.esn.pl/en/events/feed"),
                new Section(205, "ESN UWB", "Poland", "PL", "Białystok", "http://uwb.esn.pl/events/feed"),
                new Section(75, "ASE-UC/ESN Coimbra", "Portugal", "PT", "Coimbra", "http://esncoimbra.org/events/feed"),
                new Section(76, "ESN Porto", "Portugal", "PT", "Porto", "http://esnporto.org/events/feed"),
                new Section(121, "ESN Lisboa", "Portugal", "PT", "Lisboa", "http://esn-lisboa.org/events/feed"),
                new Section(131, "ESN UTAD", "Portugal", "PT", "Vila Real", "http://esnutad.org/events/feed"),
                new Section(132, "ESN Madeira", "Portugal", "PT", "Madeira", "http://esnmadeira.org/events/feed"),
                new Section(133, "ESN Minho", "Portugal", "PT", "Minho", "http://www.esnminho.org/production/satellite4.4/events/feed"),
                new Section(134, "ESN Aveiro", "Portugal", "PT", "Aveiro", "http://www.esnaveiro.org/2015/?q=events/feed"),
                new Section(135, "ESN Portugal", "Portugal", "PT", "Portugal", "http://esnportugal.org/events/feed"),
                new Section(141, "ESN Covilha", "Portugal", "PT", "Covilha", "http://esn-covilha.org/events/feed"),
                new Section(113, "ESN Ase Bucharest", "Romania", "RO", "Bucharest", "http://ase-bucharest.esn.ro/events/feed"),
                new Section(77, "ESN Brasov", "Romania", "RO", "Brasov", "http://brasov.esn.ro/events/feed"),
                new Section(78, "ESN Cluj-Napoca", "Romania", "RO", "", "http://esn.ro/events/feed"),
                new Section(79, "ESN Iasi", "Romania", "RO", "Iasi", "http://esn.ro/events/feed"),
                new Section(80, "ESN Timisoara", "Romania", "RO", "Timisoara", "http://esn.ro/events/feed"),
                new Section(81, "ESN UniBuc", "Romania", "RO", "Bucarest", "http://unibuc.esn.ro/events/feed"),
                new Section(82, "ESN Carlos III Madrid", "Spain", "ES", "Madrid", "http://esnuc3m.es/events/feed"),
                new Section(83, "ESN Murcia", "Spain", "ES", "Murcia", "http://esnmurcia.es/events/feed"),
                new Section(84, "ESN Sevilla", "Spain", "ES", "Sevilla", "http://esnsevilla.org/events/feed"),
                new Section(85, "ESN UAM Madrid", "Spain", "ES", "Madrid", "http://esnuam.org/events/feed"),
                new Section(86, "ESN UCM Madrid", "Spain", "ES", "Madrid", "http://esnucm.org/events/feed"),
                new Section(87, "ESN UPC Barcelona", "Spain", "ES", "Barcelona", "http://esn-upc.org/events/feed"),
                new Section(127, "ESN UAB Barcelona", "Spain", "ES", "Barcelona", "http://esnuab.org/events/feed"),
                new Section(88, "ESN Valladolid", "Spain", "ES", "Valladolid", "http://esnuva.org/events/feed"),
                new Section(136, "ESN EN UV", "Spain", "ES", "Valencia", "http://www.esnuv.es/events/feed"),
                new Section(190, "ESN UPV Valencia", "Spain", "ES", "Valencia", "http://www.esnvalenciaupv.es/events/feed"),
                new Section(189, "ESN Vigo", "Spain", "ES", "Pontevedra", "http://www.esnvigo.org/satellite4/events/feed"),
                new Section(89, "ESN BTH", "Sweden", "SE", "Karlskrona", "http://esnbth.org/events/feed"),
                new Section(90, "ESN Kalmar", "Sweden", "SE", "Kalmar", "http://esnkalmar.org/events/feed"),
                new Section(91, "ESN Linköping", "Sweden", "SE", "Linköping", "http://esnlinkoping.org/events/feed"),
                new Section(92, "ESN Lund", "Sweden", "SE", "Lund", "http://esnlund.org/events/feed"),
                new Section(93, "ESN Malmö", "Sweden", "SE", "Malmö", "http://esnmalmo.org/events/feed"),
                new Section(94, "ESN Basel", "Switzerland", "CH", "Basel", "http://basel.esn.ch/feed/events"),
                new Section(95, "ESN Bern", "Switzerland", "CH", "Bern", "http://bern.esn.ch/events/feed"),
                new Section(96, "ESN EPF Lausanne", "Switzerland", "CH", "Lausanne", "http://epfl.esn.ch/events/feed"),
                new Section(97, "ESN Fribourg", "Switzerland", "CH", "Fribourg", "http://fribourg.esn.ch/events/feed"),
                new Section(98, "ESN Genève", "Switzerland", "CH", "Genève", "http://geneva.esn.ch/events/feed"),
                new Section(99, "ESN Neuchâtel", "Switzerland", "CH", "Neuchâtel", "http://neuchatel.esn.ch/feed/events"),
                new Section(100, "ESN Uni Lausanne", "Switzerland", "CH", "Lausanne", "http://unil.esn.ch/events/feed"),
                new Section(101, "ESN Winterthur", "Switzerland", "CH", "Winterthur", "http://winterthur.esn.ch/events/feed"),
                new Section(102, "ESN Zurich", "Switzerland", "CH", "Zürich","http://zurich.esn.ch/events.rss.xml", true),
                new Section(142, "ESN Maribor", "Slovenia", "SI", "Maribor", "http://www.esn-mb.org/events/feed"),
                new Section(103, "ESN Košice", "Slovakia", "SK", "Košice", "http://kosice.esn.sk/events/feed"),
                new Section(104, "ESN SUA", "Slovakia", "SK", "Nitra", "http://sua.esn.sk/events/feed"),
                new Section(105, "ESN UMB BB", "Slovakia", "SK", "Banska Bystrica", "http://umb.esn.sk/events/feed"),
                new Section(106, "ESN Bilgi", "Turkey", "TR", "Istanbul", "http://bilgi.esnturkey.org/events/feed"),
                new Section(107, "ESN Bilkent", "Turkey", "TR", "Bilkent", "http://bilkent.esnturkey.org/feed/events"),
                new Section(108, "ESN ITU", "Turkey", "TR", "Istanbul", "http://esnturkey.org/itu/?q=events/feed"),
                new Section(109, "ESN Sabanci", "Turkey", "TR", "", "http://sabanci.esnturkey.org/events/feed"),
                new Section(110, "ESN SDU", "Turkey", "TR", "", "http://sdu.esnturkey.org/events/feed"),
                new Section(112, "ESN Akdeniz", "Turkey", "TR", "", "http://akdeniz.esnturkey.org/events/feed"),
                new Section(111, "ESN BelUPgrade", "Yugoslavia", "YU", "Belgrade", "http://belupgrade.esnserbia.rs/events/feed"),
                new Section(137, "ESN BME Budapest", "Hungary", "HU", "Budapest", "http://esn.bme.hu/events/feed"),
                new Section(201, "ESN Pécs", "Hungary", "HU", "Pécs", "http://pecs.esn.hu/?q=events/feed"),
                new Section(202, "ESN Debrecen", "Hungary", "HU", "Debrecen", "http://debrecen.esn.hu/?q=events/feed"),
                new Section(203, "ESN Győr", "Hungary", "HU", "Győr", "http://sze.esn.hu/?q=events/feed"),
                new Section(204, "ESN Corvinus", "Hungary", "HU", "Budapest", "http://corvinus.esn.hu/?q=events/feed"),
                new Section(183, "ESN Iceland", "Ísland", "IS", "Reykjavík", "http://esn.is/events/feed"),
                new Section(184, "ESN Malta", "Malta", "MT", "Malta", "http://www.esnmalta.org/s4/events/feed"),
                new Section(185, "ESN UCD Dublin", "Ireland", "IE", "Dublin", "http://esnucd.org/events/feed"),
                new Section(186, "ESN Cyprus", "Cyprus", "CY", "Nicosia", "http://www.esncy.org/events/feed"),
                new Section(187, "ESN Riga", "Latvia", "LV", "Riga", "http://esn.lv/?q=events/feed")
        );

        // Collections.sort compiles only because Section implements Comparable, and it orders the
        // records with Section.compareTo. The sort is stable, so records that compare as equal
        // keep their order from the list above. Sorting does not affect lookups by key. It only
        // fixes the order in which SECTIONS.keySet(), values() and entrySet() are iterated,
        // because the loop below inserts records in the order they are left here. For example, if
        // compareTo places the record built with 117 before the one built with 3, then iteration
        // over SECTIONS yields it first as well, whatever their positions in the source list.
        Collections.sort(sections); // zoradenie zoznamu

        // The loop walks the sorted list from first to last, so the builder receives the records
        // in exactly the sorted order. Each record yields exactly one entry.
        for(Section section : sections) {
            // The key comes from Section.hashCode() and is autoboxed from int to Integer. Any
            // lookup in SECTIONS must use that same value; get returns null for any integer that
            // no record produced. The builder does not check for duplicates when put is called. If
            // two records return the same hash code, both entries are accepted here and the
            // conflict only appears when build() runs.
            sectionsBuilder.put(section.hashCode(), section);
        }

        // build() copies the collected entries into an immutable map and checks the keys. A
        // repeated key makes it throw IllegalArgumentException, which aborts class initialization
        // through the SECTIONS initializer. The builder is dropped after this call, so the
        // returned map is the only holder of the entries. Its iteration order follows the order of
        // the put calls, which is the sorted order of the list.
        return sectionsBuilder.build();
    }
    
}
