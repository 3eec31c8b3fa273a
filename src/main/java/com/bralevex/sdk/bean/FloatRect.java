/*
 * Mutable rectangle stored as four float edges, each starting at 0 and set one at a time through
 * its setter.
 */
package com.bralevex.sdk.bean;

public class FloatRect {
    private float        left;
    private float        top;
    private float        right;
    private float        bottom;


    @Override
    public String toString()
    {
        // Prints the edges, then width and height as right−left and bottom−top; e.g. edges 1,2,4,6
        // give "[1.0,2.0,4.0,6.0] (3.0,4.0)".
        return "["+left+","+top+","+right+","+bottom+"]"+" ("+ ((float)(right-left)) +","+ ((float)(bottom-top))+")";
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }
}
