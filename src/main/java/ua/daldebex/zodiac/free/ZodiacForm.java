/*
 * Works out how compatible two people are from their birth dates, once by Western sun sign and
 * once by Chinese year animal. Each pair is looked up in its own 12 by 12 table, and the cell
 * value picks one of seven fixed description texts. A consent answer is read from or written to
 * device Storage under the key "GDPR", and the resulting gdprAccepted flag decides whether the
 * AdManager is created and whether loadAd and showAd are called. The two date screens copy their
 * picker values into the year, month and day fields on each Next click, and
 * showCompatibilityResult reads all six of those fields.
 */
package ua.daldebex.zodiac.free;

import com.codename1.ads.AdManager;
import com.codename1.io.Storage;
import com.codename1.ui.Button;
import com.codename1.ui.ButtonGroup;
import com.codename1.ui.Command;
import com.codename1.ui.Component;
import com.codename1.ui.Dialog;
import com.codename1.ui.Display;
import com.codename1.ui.Form;
import com.codename1.ui.RadioButton;
import com.codename1.ui.TextArea;
import com.codename1.ui.animations.CommonTransitions;
import com.codename1.ui.events.ActionEvent;
import com.codename1.ui.events.ActionListener;
import com.codename1.ui.layouts.BorderLayout;
import com.codename1.ui.layouts.BoxLayout;
import com.codename1.ui.layouts.GridLayout;
import com.codename1.ui.plaf.Border;
import com.codename1.ui.plaf.UIManager;
import com.codename1.ui.util.Resources;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

/**
 * Drives the whole app as a chain of screens: the consent question, your birth date, your
 * partner's birth date, then the result, with Back returning to your birth date. Every screen
 * registers this object as its listener, and actionPerformed routes clicks by which button
 * field fired.
 */
public class ZodiacForm implements ActionListener<ActionEvent> {
    /**
     * Created in startApplication, after showGdprDialog returns, only when gdprAccepted is true at
     * that moment; the loadAd and showAd calls elsewhere test gdprAccepted before using it.
     */
    private AdManager adManager;
    /**
     * Rebuilt each time the dialog is shown; actionPerformed reads its selected index, where 0 is
     * "No" and 1 is "Yes", following the order passed to the ButtonGroup constructor.
     */
    ButtonGroup consentGroup;
    /**
     * Each is replaced with a new picker whenever its screen is built, so the Next handlers read
     * the picker currently on screen.
     */
    com.codename1.ui.Calendar birthDatePicker, partnerDatePicker;

    /**
     * Set by actionPerformed; months are 1 to 12 (Calendar.MONTH plus one) so they match the
     * literal months tested in showCompatibilityResult.
     */
    int birthYear, partnerYear;
    int birthMonth, partnerMonth;
    int birthDay, partnerDay;

    /**
     * Passed to the AdManager constructor in startApplication.
     */
    String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * These Command objects are created once and reused by every screen, which lets
     * actionPerformed tell the clicked button apart by reference.
     */
    Command okButton = new Command("Ok");
    boolean gdprAccepted = false;
    Command birthNextButton = new Command("Next");
    Command partnerNextButton = new Command("Next");
    Command backButton = new Command("Back");
    

	/**
	 * Indexed by sign id 0 to 11 after the decrement in showCompatibilityResult, so index 0 is the
	 * sign for 21 March to 20 April, and the order must follow the date checks there.
	 */
	String zodiacSignNames[] = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};

	/**
	 * Indexed by (year - 4) % 12, so index 0 belongs to years such as 2008, where 2008 - 4 = 2004
	 * and 2004 % 12 = 0.
	 */
	String chineseYearNames[] = {"Rat", "Ox", "Tiger", "Rabbit", "Dragon", "Snake", "Horse", "Lamb", "Monkey", "Rooster", "Dog", "Pig"};

	/**
	 * Each cell depends only on the distance around the twelve-sign circle, min(|i-j|, 12-|i-j|):
	 * distance 0 gives 1, 1 gives 7, 2 gives 6, 3 gives 4, 4 gives 3, 5 gives 5 and 6 gives 2.
	 * Values 1 to 7 pick conjunctionText through semiSextileText; for example row 0 and column 6
	 * are six apart, giving 2 and so oppositionText. Because only distance matters, swapping the
	 * two people gives the same text.
	 */
	int signCompatibility[][]= {
		{1, 7, 6, 4, 3, 5, 2, 5, 3, 4, 6, 7},
		{7, 1, 7, 6, 4, 3, 5, 2, 5, 3, 4, 6},
		{6, 7, 1, 7, 6, 4, 3, 5, 2, 5, 3, 4},
		{4, 6, 7, 1, 7, 6, 4, 3, 5, 2, 5, 3},
		{3, 4, 6, 7, 1, 7, 6, 4, 3, 5, 2, 5},
		{5, 3, 4, 6, 7, 1, 7, 6, 4, 3, 5, 2},
		{2, 5, 3, 4, 6, 7, 1, 7, 6, 4, 3, 5},
		{5, 2, 5, 3, 4, 6, 7, 1, 7, 6, 4, 3},
		{3, 5, 2, 5, 3, 4, 6, 7, 1, 7, 6, 4},
		{4, 3, 5, 2, 5, 3, 4, 6, 7, 1, 7, 6},
		{6, 4, 3, 5, 2, 5, 3, 4, 6, 7, 1, 7},
		{7, 6, 4, 3, 5, 2, 5, 3, 4, 6, 7, 1}
	};

    /**
     * Seven texts for the year result, picked by animalCompatibility values 1 (this one) through 7
     * (neutralText) in declaration order.
     */
    String tripleHarmonyText = "Triple harmony. It is considered the most compatible. People belonging to this type are naturally reached to each other. The relationships of this type are located in the diagram at an angle of 120o relative to each other. Consequently, people had born under signs Rat, Dragon or Monkey, compatible with other representatives of these signs. The next compatible sign group is Ox, Snake and Rooster; go on Tiger, Horse and Dog, and closes the 'parade of compatibility' group of Rabbits, Sheep and Pigs. ";
    String mutualHarmonyText = "Mutual harmony. Couples created by this type are also different compatibility and quiet nature of the relationship, although to a lesser than the first type. Rat is compatible with the Ox, Tiger - with pigs, dogs - with Rabbit, Rooster - with Dragon, Monkey - with a Snake, and the Sheep - with the Horse. ";
    String openConflictText = "Open conflict. Characteristic of the relationship between the exact opposite that is located on the histogram at a distance of 180o relative to each other's signs. Thus, conflict with each other: Rat and the Horse, Ox and Sheep, Tiger and Monkey, etc. This type of relationship is the most difficult; it triggers a natural conflict between partners. Most often, such relationships are advised to avoid, though, if you look at them from positions of higher-order considerations arising from the confrontation may serve as an excellent tool for self-knowledge and the formation of character. ";
    String latentConflictText = "Latent conflict. The relationship is moderately strenuous; partners have put a lot of effort to preserve friendliness. For example, the Rat does not like Sheep; Bull is difficult for the Horse, Tiger don’t really like Snakes, Rabbit is not easy with the Dragon, etc. ";
    String frictionText = "Friction. The relationship of this type can be called, perhaps somewhat unfriendly, as partners like from time to time to play on the nerves of each other. For this type of characteristic three sub-groups of characters: a) The dog did not get on with the bull and the sheep, b) Rat - with a rabbit c) Dragon, Horse, Rooster and Pig are incompatible with each other. ";
    String obstaclesText = "Obstacles. With this kind of relationship between partners is neither close nor intimate, but the ups and downs don’t get the critical depth and scope. The sixth type occurs in couples of type Rabbit - Rooster, Ox - Dragon and Rabbit - A horse. ";
    String neutralText = "Neutral. It describes the relationships that do not belong to any of the above types. Often it is considered as sufficiently balanced and friendly. Couples whose relationships are formed on this type well get on with each other, but even minor incidents can easily destroy the fragility of this harmony. However, in terms of astrology, it is quite acceptable type of relationship.";
    /**
     * Rows and columns follow chineseYearNames order and each cell must be 1 to 7, or
     * chinaResultText stays empty. For example row 0, column 1 holds 2, so the first two names in
     * the list get mutualHarmonyText.
     */
    int animalCompatibility[][] = {
        { 7, 2, 7, 5, 1, 7, 3, 4, 1, 6, 7, 7},
		{2, 7, 7, 7, 6, 1, 4, 3, 7, 1, 5, 7},
		{7, 7, 7, 7, 7, 4, 1, 7, 3, 7, 1, 2},
		{5, 7, 7, 7, 4, 7, 6, 1, 7, 3, 2, 1},
		{1, 6, 7, 4, 5, 7, 7, 7, 1, 2, 3, 7},
		{7, 1, 4, 7, 7, 7, 7, 7, 2, 1, 7, 3},
		{3, 4, 1, 6, 7, 7, 5, 2, 7, 7, 1, 7},
		{4, 3, 7, 1, 7, 7, 2, 7, 7, 7, 5, 1},
		{1, 7, 3, 7, 1, 2, 7, 7, 7, 7, 7, 4},
		{6, 1, 7, 3, 2, 1, 7, 7, 7, 5, 4, 7},
		{7, 5, 1, 2, 3, 7, 1, 5, 7, 4, 7, 7},
		{7, 7, 2, 1, 7, 3, 7, 1, 4, 7, 7, 5}
    };

    /**
     * Seven sign texts, chosen by signCompatibility values 1 to 7 in this declaration order; each
     * begins with a heading ended by a newline, which the TextArea shows on its own line.
     */
    String conjunctionText = "Conjunction: Union, stagnation\nThis combination doesn't need much explanation. People who share the same sign (or Moonsign) have no trouble connecting or understanding one another, but will scarcely thrill each other with the tingle of the unknown either. However, two people sharing different planets or points (especially Sun-Moon or Sun-Ascendant) in the same sign is much more significant. This is always a sign of much instinctive attraction and rewarding compatibility. When it is only identical Sun signs, it depends on other factors in the horoscope and also which signs we are talking about. Some get along easier than others. Often same-sign relationships result in passivity and boredom.";

    String oppositionText = "Opposition: Perspective, love-hate attraction\nThe classic image of 'opposites attract' can often be found between signs that oppose each other in the zodiac, but the matter is usually quite complicated. With opposing signs, the similarities are much more evident than people think. The relating is a matter of constant mirroring of each other; complementing but also repelling. Quite obviously, the result can be highly productive and affectionate, but also soaked in jealousy and balancing at the edge of a great fall. People showing much opposing planetary energies always have a lot offer to each other, and the best promise of the exchange is heightened perspective and a fated bond of souls. Worst: hatred, intolerance.";

    String trineText = "Trine: Flow, harmony\nSigns in trine relationship belong to the same element - fire, earth, water or air. This creates a basic similarity in responding to things, and a temperamental affinity that while not identical (and probably because of this) promises much intuitive and sympathetic rapport between the individuals. Lovers as well as friends harmonize without much effort, and tend to find similar things important. It is as if the relationship itself radiates a sense ofgrace, a cosmic idea of form and well-being. The downside to the trine combination may actually be too much tolerance and not enough drive for individual growth.";

    String squareText = "Square: Struggle, energy\nSigns in square relationship have an ambivalent attitude towards each other. On the one hand they are very aware of each other's presence, and frequently communicate very well. Friendships are common between people with squaring planets because of the dynamic nature of the interaction. However, it is often too unstable and provoking to be a pleasant exchange. Especially between lovers, where it can be a heated affair, but at the risk of constant arguing that leaves bitterness and irritation behind. Perhaps it is the interaction that requires the most rearrangement and compromise to work, and for the persons to simply tolerate each other. A successful bond can be strong, however.";

    String quincunxText = "Quincunx: Enigma, out-of-sync\nThe 'quincunx' relationship between signs is an interesting but problematic combination. Basically it relates signs that share virtually nothing in general. By this testament only, the result could be ships that pass in the night. Still, there is an aura of mystery and fascination with this interaction, as one partner seemingly possesses qualities completely absent in the other, qualities that cannot be expressed at the same time. Some astrologers have associated this angle with a subtle sexual allure, and it seems likely in view of the perplexing attraction that we all sometimes feel strongly without being able to motivate it. Nonetheless, any strong quincunx match requires a great deal of awareness to actually function.";

    String sextileText = "Sextile: Sympathy, benefit\nSigns in sextile are of different but compatible elements, and their merging is usually natural and unguarded. In many respects this interchange is the ideal for partnerships in which one side adds just enough of what the other lacks, not least in friendships or professional/platonic exchanges. However, while it brings comfort and security, this is not the most magnetic and exciting match when it comes to romantic/sexual contacts. Still it is a solid foundation to lean against, and when different planets sextile each other between two partners' horoscope, it's a sign of great understanding and pleasant attraction.";

    String semiSextileText = "Semi-sextile: Irritability, learning\nSemi-sextile signs are positioned next to each other on the zodiac wheel. This creates an uncertain response that is sometimes tinged with competition or jealousy. The point is that bordering signs represent a process of learning and development, of leaving things behind and making progress. For the preceding sign, the partner may seem to display qualities that they themselves lack or would secretly want more of, and hence they might find the partner annoying or arrogant. For the latter sign, the partner seems somewhat veiled in mystery, or appears to cling to attitudes they believe to be unnecessary or obscure. This is all quite abstract, but there is a certain evolving and bonding with the relationship, in itself both mildly disturbing and captivating.";


    /**
     * Sets gdprAccepted from a stored earlier answer, or asks the question; when asking, the flag
     * is set later in actionPerformed once Ok is pressed.
     */
    public void showGdprDialog()
    {
        // Storage.readObject returns null when nothing was saved under "GDPR", which leads to the
        // else branch and the question dialog.
        Vector data = (Vector) Storage.getInstance().readObject("GDPR");
        if(data != null && data.size() > 0){
            // Only the exact string "true" counts as accepted; any other stored first element
            // leaves the flag false.
            if("true".equals(data.elementAt(0))){
                gdprAccepted = true;
            } else {
                gdprAccepted = false;
            }
        } else {
            Dialog dialog = new Dialog("GDPR Compliance");
            // Four rows hold, top to bottom, the question, the two radio buttons and the Ok
            // button.
            dialog.setLayout(new GridLayout(4, 1));
            dialog.setTransitionInAnimator(CommonTransitions.createFade(1000));
            TextArea question = new TextArea("Are you a resident or citizen of the European Union (EU) or the European Economic Area (EEA)?");
            question.getStyle().setBorder(Border.createEmpty());
            question.setEditable(false);
            dialog.add(question);
            RadioButton radioNo = new RadioButton("No");
            RadioButton radioYes = new RadioButton("Yes");
            consentGroup = new ButtonGroup(radioNo, radioYes);
            // With "No" preselected, pressing Ok without touching the radios stores "true".
            radioNo.setSelected(true);
            dialog.add(radioNo);
            dialog.add(radioYes);
            Button button = new Button(okButton);
            button.setAlignment(Component.CENTER);
            dialog.add(button);
            // Ok clicks reach actionPerformed through this listener and are matched against
            // okButton.
            dialog.addCommandListener(this);
            // The four 30s are the top, bottom, left and right insets around the dialog, and true
            // keeps its title.
            dialog.show(30,30,30,30, true);

        }

    }

    /**
     * Builds a new birth-date screen on every call, both at start-up and from the result screen's
     * Back, so the picker does not keep the earlier choice.
     */
    public void showBirthDateForm()
    {
        // Runs on every call, so each return via Back calls loadAd again.
        if(gdprAccepted){
            adManager.loadAd();
        }
        Form form = new Form("Your date of birth");
        // The out transition plays when another form replaces this one, here the partner-date
        // screen.
        form.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_HORIZONTAL, false, 1000));
        birthDatePicker = new com.codename1.ui.Calendar();
        form.setLayout(new BorderLayout());
        form.add(BorderLayout.CENTER, birthDatePicker);
        Button button = new Button(birthNextButton);
        button.setAlignment(Component.CENTER);
        form.add(BorderLayout.SOUTH, button);
        form.addCommandListener(this);
        form.show();
    }

    /**
     * Same layout as showBirthDateForm but with no out transition and no ad call; its Next click
     * leads to showCompatibilityResult.
     */
    public void showPartnerBirthDateForm()
    {
        Form form = new Form("Partner date of birth");
        partnerDatePicker = new com.codename1.ui.Calendar();
        form.setLayout(new BorderLayout());
        form.add(BorderLayout.CENTER, partnerDatePicker);
        Button button = new Button(partnerNextButton);
        button.setAlignment(Component.CENTER);
        form.add(BorderLayout.SOUTH, button);
        form.addCommandListener(this);
        form.show();
    }

    /**
     * Maps both stored dates to a sign index and an animal index, looks each pair up in its table
     * and shows the matching texts with a Back button.
     */
    public void showCompatibilityResult(){
        int birthSignId = 0;
        // Ids 1 to 12 are assigned one date range at a time, starting from 21 March; all checks
        // run in order, so a date in two ranges keeps the later id. The twelve ranges together
        // cover every day of every month, so no id stays 0. Example: 15 August only matches the
        // range 23 July to 22 August and gets 5.
        if((birthMonth == 3 && birthDay >= 21) || (birthMonth == 4 && birthDay <= 20))birthSignId = 1;
        int partnerSignId = 0;
        if((partnerMonth == 3 && partnerDay >= 21) || (partnerMonth == 4 && partnerDay <= 20))partnerSignId = 1;
        if((birthMonth == 4 && birthDay >= 21) || (birthMonth == 5 && birthDay <= 20))birthSignId = 2;
        if((partnerMonth == 4 && partnerDay >= 21) || (partnerMonth == 5 && partnerDay <= 20))partnerSignId = 2;
        if((birthMonth == 5 && birthDay >= 21) || (birthMonth == 6 && birthDay <= 20))birthSignId = 3;
        if((partnerMonth == 5 && partnerDay >= 21) || (partnerMonth == 6 && partnerDay <= 20))partnerSignId = 3;
        if((birthMonth == 6 && birthDay >= 21) || (birthMonth == 7 && birthDay <= 22))birthSignId = 4;
        if((partnerMonth == 6 && partnerDay >= 21) || (partnerMonth == 7 && partnerDay <= 22))partnerSignId = 4;
        if((birthMonth == 7 && birthDay >= 23) || (birthMonth == 8 && birthDay <= 22))birthSignId = 5;
        if((partnerMonth == 7 && partnerDay >= 23) || (partnerMonth == 8 && partnerDay <= 22))partnerSignId = 5;
        if((birthMonth == 8 && birthDay >= 23) || (birthMonth == 9 && birthDay <= 22))birthSignId = 6;
        if((partnerMonth == 8 && partnerDay >= 23) || (partnerMonth == 9 && partnerDay <= 22))partnerSignId = 6;
        // 23 October matches both this check and the next one. Because the next one runs later, it
        // ends up as 8 (Scorpio).
        if((birthMonth == 9 && birthDay >= 23) || (birthMonth == 10 && birthDay <= 23))birthSignId = 7;
        if((partnerMonth == 9 && partnerDay >= 23) || (partnerMonth == 10 && partnerDay <= 23))partnerSignId = 7;
        if((birthMonth == 10 && birthDay >= 23) || (birthMonth == 11 && birthDay <= 22))birthSignId = 8;
        if((partnerMonth == 10 && partnerDay >= 23) || (partnerMonth == 11 && partnerDay <= 22))partnerSignId = 8;
        if((birthMonth == 11 && birthDay >= 23) || (birthMonth == 12 && birthDay <= 21))birthSignId = 9;
        if((partnerMonth == 11 && partnerDay >= 23) || (partnerMonth == 12 && partnerDay <= 21))partnerSignId = 9;
        if((birthMonth == 12 && birthDay >= 22) || (birthMonth == 1 && birthDay <= 20))birthSignId = 10;
        if((partnerMonth == 12 && partnerDay >= 22) || (partnerMonth == 1 && partnerDay <= 20))partnerSignId = 10;
        if((birthMonth == 1 && birthDay >= 21) || (birthMonth == 2 && birthDay <= 20))birthSignId = 11;
        if((partnerMonth == 1 && partnerDay >= 21) || (partnerMonth == 2 && partnerDay <= 20))partnerSignId = 11;
        if((birthMonth == 2 && birthDay >= 21) || (birthMonth == 3 && birthDay <= 20))birthSignId = 12;
        if((partnerMonth == 2 && partnerDay >= 21) || (partnerMonth == 3 && partnerDay <= 20))partnerSignId = 12;
        
        // Shifts ids 1 to 12 to array indexes 0 to 11; the 5 for 15 August becomes 4, which is
        // "Leo" in zodiacSignNames.
        birthSignId--;
        partnerSignId--;
                
        // Example: 1990 gives 1986 % 12 = 6, "Horse" in chineseYearNames.
        int birthChinaId = (birthYear - 4)%12;
        int partnerChinaId = (partnerYear - 4)%12;
        // January dates and dates up to 4 February count toward the previous animal year, so the
        // index steps back by one; 10 January 1990 turns the 6 into 5.
        if(birthMonth == 1 || (birthMonth == 2 && birthDay <= 4 ))birthChinaId--;
        if(partnerMonth == 1 || (partnerMonth == 2 && partnerDay <= 4 ))partnerChinaId--;
        // Stepping back from index 0 gives -1, which wraps to 11, the last name; 1 February 2008
        // gives 0, then -1, then 11.
        if(birthChinaId == -1)birthChinaId =  11;
        if(partnerChinaId == -1)partnerChinaId =  11;
        String zodiacResultText= "";
        // Each of the seven ifs tests a different value, so at most one assigns; a cell outside 1
        // to 7 would leave the text empty.
        if(signCompatibility[birthSignId][partnerSignId] == 1) zodiacResultText= conjunctionText;
        if(signCompatibility[birthSignId][partnerSignId] == 2) zodiacResultText= oppositionText;
        if(signCompatibility[birthSignId][partnerSignId] == 3) zodiacResultText= trineText;
        if(signCompatibility[birthSignId][partnerSignId] == 4) zodiacResultText= squareText;
        if(signCompatibility[birthSignId][partnerSignId] == 5) zodiacResultText= quincunxText;
        if(signCompatibility[birthSignId][partnerSignId] == 6) zodiacResultText= sextileText;
        if(signCompatibility[birthSignId][partnerSignId] == 7) zodiacResultText= semiSextileText;
        String chinaResultText = "";
        // Same pattern for the animal table, with 1 to 7 mapping to tripleHarmonyText through
        // neutralText.
        if(animalCompatibility[birthChinaId][partnerChinaId] == 1)chinaResultText= tripleHarmonyText;
        if(animalCompatibility[birthChinaId][partnerChinaId] == 2)chinaResultText= mutualHarmonyText;
        if(animalCompatibility[birthChinaId][partnerChinaId] == 3)chinaResultText= openConflictText;
        if(animalCompatibility[birthChinaId][partnerChinaId] == 4)chinaResultText= latentConflictText;
        if(animalCompatibility[birthChinaId][partnerChinaId] == 5)chinaResultText= frictionText;
        if(animalCompatibility[birthChinaId][partnerChinaId] == 6)chinaResultText= obstaclesText;
        if(animalCompatibility[birthChinaId][partnerChinaId] == 7)chinaResultText= neutralText;

        Form form = new Form("Result");
        form.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_HORIZONTAL, false, 1000));

        form.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
        // Each title has two lines, a heading and "name+name", with the first person's name before
        // the plus.
        TextArea zodiacTitle = new TextArea("Compatibility of zodiac sign\n" + zodiacSignNames[birthSignId] + "+" + zodiacSignNames[partnerSignId]);
        TextArea zodiacResult = new TextArea(zodiacResultText);
        TextArea chinaTitle = new TextArea("Compatibility by year of birth\n" + chineseYearNames[birthChinaId] + "+" + chineseYearNames[partnerChinaId]);
        TextArea chinaResult = new TextArea(chinaResultText);
        zodiacTitle.setEditable(false);
        zodiacResult.setEditable(false);
        chinaTitle.setEditable(false);
        chinaResult.setEditable(false);
        Button button = new Button(backButton);
        button.setAlignment(Component.CENTER);
        form.add(zodiacTitle);
        form.add(zodiacResult);
        form.add(chinaTitle);
        form.add(chinaResult);
        form.add(button);
        // Setting backButton as the back command makes the platform back action deliver the same
        // Command, so it reaches the backButton branch in actionPerformed just like the on-screen
        // button.
        form.setBackCommand(backButton);
        form.addCommandListener(this);   
        form.show();
        // The second ad call runs after the result form has been created. As with the first
        // call, it depends on adManager existing.
        if(gdprAccepted){
            adManager.showAd();
        }

    }

    /**
     * Opens the layered "/zodiac" resource and installs the first theme named in it; on
     * IOException it prints the trace and the current theme stays.
     */
    public void applyTheme(Object theme){
        try {
            Resources res = Resources.openLayered("/zodiac");
            UIManager.getInstance().setThemeProps(res.getTheme(res.getThemeResourceNames()[0]));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Start-up order: consent check, optional AdManager creation, then the first date screen.
     */
    public void startApplication() {
        showGdprDialog();
        // A stored answer has already set gdprAccepted by this point.
        if (gdprAccepted) {
            adManager = new AdManager(adUnitId);
        }
        showBirthDateForm();
    }

    public void pauseApp() {
        Display.getInstance().getCurrent();
    }

    public void destroyApp() {
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        // Dispatch uses reference equality on the button fields. This works because each show
        // method builds a new screen but always reuses these same button objects.
        Command source = evt.getCommand();
        // "true" is stored when the user says they are not in the EU or EEA and "false" otherwise,
        // so the stored value mirrors gdprAccepted rather than the radio label.
        if(source == okButton){
            String resultAnswer;
            if(consentGroup.getSelectedIndex() == 0){
                // "No" selected: not an EU/EEA resident
                gdprAccepted = true;
                resultAnswer = "true";
            }else{
                // "Yes" selected: EU/EEA resident
                gdprAccepted = false;
                resultAnswer = "false";
            }
            // Saved as a one-element Vector so that showGdprDialog can read element 0 on later
            // launches and skip the dialog.
            Vector data = new Vector();
            data.addElement(resultAnswer);
            Storage.getInstance().writeObject("GDPR", data);
        }

        // These are separate ifs rather than else-if, but only one can match, because the Command
        // fields are distinct objects.
        if(source == birthNextButton){
            Calendar cal = Calendar.getInstance();
            // getSelectedDay gives milliseconds for java.util.Date, and java.util.Calendar, in the
            // device's default time zone, yields the year, month and day of that instant.
            cal.setTime(new Date(birthDatePicker.getSelectedDay()));
            birthYear = cal.get(Calendar.YEAR);
            // Calendar.MONTH is 0-based, so adding one makes August 8, matching the month literals
            // in showCompatibilityResult.
            birthMonth = cal.get(Calendar.MONTH)+1;
            birthDay = cal.get(Calendar.DAY_OF_MONTH);
            showPartnerBirthDateForm();
        }
        // Returns to a new birth-date screen; the partner values stay in their fields until the
        // next partner Next click overwrites them.
        if(source == backButton){
            showBirthDateForm();
        }
        if(source == partnerNextButton){
            Calendar cal = Calendar.getInstance();
            // Same conversion as for the birth date; the result screen is built only after all
            // three partner fields are updated.
            cal.setTime(new Date(partnerDatePicker.getSelectedDay()));
            partnerYear = cal.get(Calendar.YEAR);
            partnerMonth = cal.get(Calendar.MONTH)+1;
            partnerDay = cal.get(Calendar.DAY_OF_MONTH);
            showCompatibilityResult();
        }
    }
}
