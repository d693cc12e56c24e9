/*
 * Two constants, each carrying a fixed int returned by getValue: FEMALE is 0 and MALE is 1.
 */
package profile;

public enum Gender {
    FEMALE(0),
    MALE(1);

    public final int getValue() {
        return value;
    }


    private final int value;

    private Gender(int number1) {
        this.value = number1;
    }
}
