/*
 * Bundles an integer request code with a Review model object as final fields, set once in the
 * constructor and read through getters.
 */
package com.lantania.event;

import com.lantania.data.model.Review;

public class ReviewEvent {

    public int getReqCode() {
        return reqCode;
    }

    public Review getReview() {
        return review;
    }

    private final int reqCode;
    private final Review review;

    public ReviewEvent(int reqCode, Review review) {
        this.reqCode = reqCode;
        this.review = review;
    }
}
