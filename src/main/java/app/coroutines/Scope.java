/*
 * Holds named values for an interpreter and is chained to a parent, so lookups, assignments and
 * existence checks walk outward until some scope holds the name. A second constructor instead
 * records a Throwable: its message, its class name, the result of the given StackTraceProcessor on
 * its trace, and a nested Scope for each cause. The map-based methods cast values, constants and
 * parent to HashMap and Scope, so they only suit scopes made by the parent-and-interpreter
 * constructor.
 */
package app.coroutines;

import com.google.android.gms.internal.measurement.f;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.x_2;

import util.StringFormatter;

import java.util.HashMap;
import java.util.Iterator;

public final class Scope {

    public final Object values;
    public final Object constants;
    public final Object parent;
    public final Object interpreter;

    public Scope(Throwable throwable, StackTraceProcessor stackProcessor) {
        this.parent = throwable.getLocalizedMessage();
        this.interpreter = throwable.getClass().getName();
        this.values = stackProcessor.process(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        // Recurses down the cause chain, creating one Scope per cause.
        this.constants = cause != null ? new Scope(cause, stackProcessor) : null;
    }

    public Scope(Scope parent, x_2 interpreter) {
        this.values = new HashMap();
        this.constants = new HashMap();
        this.parent = parent;
        this.interpreter = interpreter;
    }

    public Scope createChild() {
        return new Scope(this, (x_2) this.interpreter);
    }

    public p_2 interpret(p_2 node) {
        return ((x_2) this.interpreter).a(this, node);
    }

    /**
     * Runs the node's statements in the order of the indexes its iterator yields. It stops at the
     * first result that is an h_2 and returns it; with no indexes the result is p_2.s.
     */
    public p_2 executeAll(f node) {
        p_2 result = p_2.s;
        Iterator iterator = node.h();

        while (iterator.hasNext()) {
            Object index = iterator.next();
            p_2 stmt = node.f((Integer) index);
            result = ((x_2) this.interpreter).a(this, stmt);
            if (result instanceof h_2) {
                break;
            }
        }

        return result;
    }

    /**
     * Example: a child without x whose parent maps x returns the parent's value. If no scope in
     * the chain has x, it throws IllegalArgumentException with the message "x is not defined".
     */
    public p_2 lookup(String name) {
        HashMap map = (HashMap) this.values;
        if (map.containsKey(name)) {
            return (p_2) map.get(name);
        } else {
            Scope parent = (Scope) this.parent;
            if (parent == null) {
                throw new IllegalArgumentException(StringFormatter.concat(name, " is not defined"));
            } else {
                return parent.lookup(name);
            }
        }
    }

    /**
     * Writes only to this scope, shadowing any outer value with the same name. A null value
     * removes the local entry so the outer value shows through again, and names in constants are
     * left unchanged.
     */
    public void define(String name, p_2 value) {
        if (!((HashMap) this.constants).containsKey(name)) {
            HashMap map = (HashMap) this.values;
            if (value == null) {
                map.remove(name);
            } else {
                map.put(name, value);
            }
        }
    }

    /**
     * Unlike define, this updates the nearest outer scope that already has the name; only when no
     * scope has it does the value go into this one. Example: with x only in the grandparent,
     * assign on a child changes the grandparent's x.
     */
    public void assign(String name, p_2 value) {
        HashMap map = (HashMap) this.values;
        if (!map.containsKey(name)) {
            Scope parent = (Scope) this.parent;
            if (parent != null && parent.has(name)) {
                parent.assign(name, value);
                return;
            }
        }

        if (!((HashMap) this.constants).containsKey(name)) {
            if (value == null) {
                map.remove(name);
            } else {
                map.put(name, value);
            }
        }
    }

    public boolean has(String name) {
        HashMap map = (HashMap) this.values;
        if (map.containsKey(name)) {
            return true;
        } else {
            Scope parent = (Scope) this.parent;
            return parent != null ? parent.has(name) : false;
        }
    }

}
