/*
 * Stores a native ad's assets and flags, each written by a setter and read back by a getter, where
 * most setter-getter pairs share a one-letter name. For example, a(String) sets the headline that
 * a() returns, and b(String) sets the body that c() returns. The setters and most getters are
 * final. The view hooks, the k(), l() and n() getters, and the zero-returning float getters are
 * not final, so a subclass can override them. The extras Bundle is created with each instance and
 * handed out by r() as the same object, so callers change it in place.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

// Holds native ad assets, views and flags for mediation
public class w {
    /**
     * Null until a(String) is called.
     */
    private String headline;
    /**
     * Holds the list passed to a(List) as the same reference, not a copy. b() returns that same
     * list.
     */
    private List<com.google.android.gms.ads.formats.c.b> b;
    private String body;
    private com.google.android.gms.ads.formats.c.b icon;
    private String callToAction;
    private String advertiser;
    /**
     * Boxed, so an absent rating can stay null for callers to check before unboxing.
     */
    private Double starRating;
    /**
     * Set by e(String) and read by h(); i is set by f(String) and read by i().
     */
    private String h;
    private String i;
    private com.google.android.gms.ads.s j;
    private boolean k;
    private View l;
    private View m;
    private Object n;
    private boolean p;
    private boolean q;
    private float r;
    /**
     * Assigned only here, so every r() call on an instance returns the same Bundle.
     */
    private Bundle o = new Bundle();

    public final String a() {
        return headline;
    }

    /**
     * Does nothing here. It is not final, so a subclass can give it behaviour, as with b(View) and
     * u().
     */
    public void a(View view) {

    }

    public void a(View view, Map<String, View> firstViews, Map<String, View> secondViews) {

    }

    public final void a(com.google.android.gms.ads.formats.c.b image) {
        this.icon = image;
    }

    public final void a(com.google.android.gms.ads.s value) {
        this.j = value;
    }

    public final void a(Double value) {
        this.starRating = value;
    }

    public final void a(Object value) {
        this.n = value;
    }

    public final void a(String value) {
        this.headline = value;
    }

    public final void a(List<com.google.android.gms.ads.formats.c.b> images) {
        this.b = images;
    }

    public final void a(boolean value) {
        this.p = value;
    }

    public final List<com.google.android.gms.ads.formats.c.b> b() {
        return b;
    }

    public void b(View view) {

    }

    public final void b(String value) {
        this.body = value;
    }

    public final void b(boolean value) {
        this.q = value;
    }

    public final String c() {
        return body;
    }

    public final void c(String value) {
        this.callToAction = value;
    }

    public final com.google.android.gms.ads.formats.c.b d() {
        return icon;
    }

    public final void d(String value) {
        this.advertiser = value;
    }

    public final String e() {
        return callToAction;
    }

    public final void e(String value) {
        this.h = value;
    }

    public final String f() {
        return advertiser;
    }

    public final void f(String value) {
        this.i = value;
    }

    public final Double g() {
        return starRating;
    }

    public final String h() {
        return h;
    }

    public final String i() {
        return i;
    }

    public final com.google.android.gms.ads.s j() {
        return j;
    }

    public boolean k() {
        return k;
    }

    public View l() {
        return l;
    }

    public final View m() {
        return m;
    }

    public float n() {
        return r;
    }

    /**
     * Returns 0 whatever the state, as p() does.
     */
    public float o() {
        return 0.0F;
    }

    public float p() {
        return 0.0F;
    }

    public final Object q() {
        return n;
    }

    public final Bundle r() {
        return o;
    }

    public final boolean s() {
        return p;
    }

    public final boolean t() {
        return q;
    }

    public void u() {

    }
}
