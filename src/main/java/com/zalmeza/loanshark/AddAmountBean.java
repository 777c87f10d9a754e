/*
 * Holds one row of the loans table: an int id and five text columns, read through getters.
 */
package com.zalmeza.loanshark;

/**
 * One loan. Amounts are kept as strings, as they are stored and shown.
 */
public class AddAmountBean {
    int id;
    String name, amount, remainingamount, givendate, returndate;

    /**
     * The parameter order matches the table's column order, which DbManagerClass relies on when it
     * builds beans from cursor positions 0 to 5. remainingamount starts equal to amount when a
     * loan is added.
     */
    public AddAmountBean(int id, String name, String amount, String remainingamount, String givendate, String returndate) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.remainingamount = remainingamount;
        this.givendate = givendate;
        this.returndate = returndate;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemainingamount() {
        return remainingamount;
    }

    public String getGivendate() {
        return givendate;
    }

    public String getReturndate() {
        return returndate;
    }
}
