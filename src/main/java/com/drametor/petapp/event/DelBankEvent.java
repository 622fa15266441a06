package com.drametor.petapp.event;

/**
 * 删除银行卡
 *
 */

public class DelBankEvent {
    /**
     * Id of the bank card to delete.
     */
    private int id;

    /**
     * The id is stored as given; zero or negative values are not rejected here.
     */
    public DelBankEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
