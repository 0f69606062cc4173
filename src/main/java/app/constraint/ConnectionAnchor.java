/*
 * One edge or centre point of a `LayoutWidget`, used to link widgets to each other. `connect`
 * stores the target and registers this anchor in the target's `dependents` set, and `reset` undoes
 * that. The reverse links let a target find the widgets that hang off it. Margins, a resolved
 * offset and a solver variable are stored per anchor and read during layout solving.
 */
package app.constraint;

import java.util.ArrayList;
import java.util.HashSet;

import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetGroup;

import app.grouping.WidgetGrouping;

public final class ConnectionAnchor {
   /**
    * Meaningful only while `resolved` is true; `getResolvedOffset` returns 0 otherwise.
    */
   public int resolvedOffset;
   public boolean resolved;
   public ConnectionAnchor target;
   public SolverVariable solverVariable;
   /**
    * Anchors connected to this one. The set is created lazily on the first `connect` and set back
    * to null when it empties, so readers must handle null.
    */
   public HashSet<ConnectionAnchor> dependents;
   public int margin;
   /**
    * `Integer.MIN_VALUE` marks that no gone margin is set.
    */
   public int goneMargin;
   public final LayoutWidget owner;
   public final ConstraintAnchor.Type type;

   public ConnectionAnchor(LayoutWidget owner, ConstraintAnchor.Type type) {
      this.dependents = null;
      this.margin = 0;
      this.goneMargin = Integer.MIN_VALUE;
      this.owner = owner;
      this.type = type;
   }

   public final void connect(ConnectionAnchor target, int margin) {
      this.connect(target, margin, Integer.MIN_VALUE, false);
   }

   /**
    * A null target disconnects and still returns true. Unless `force` is set, an invalid pairing
    * returns false and changes nothing. On success, `margin` and `goneMargin` are overwritten with
    * the given values.
    */
   public final boolean connect(ConnectionAnchor target, int margin, int goneMargin, boolean force) {
      if (target == null) {
         this.reset();
         return true;
      } else if (!force && !this.isValidConnection(target)) {
         return false;
      } else {
         this.target = target;
         if (target.dependents == null) {
            target.dependents = new HashSet<>();
         }

         HashSet<ConnectionAnchor> targetDependents = this.target.dependents;
         if (targetDependents != null) {
            targetDependents.add(this);
         }

         this.margin = margin;
         this.goneMargin = goneMargin;
         return true;
      }
   }

   /**
    * Passes the owner of each dependent to `WidgetGrouping.collectDependents`; iteration follows
    * `HashSet` order, which is unspecified.
    */
   public final void notifyDependents(int orientation, WidgetGroup group, ArrayList list) {
      HashSet<ConnectionAnchor> dependents = this.dependents;
      if (dependents != null) {
         for (ConnectionAnchor dependent : dependents) {
            WidgetGrouping.collectDependents(dependent.owner, orientation, list, group);
         }
      }
   }

   public final int getResolvedOffset() {
      if (!this.resolved) {
         return 0;
      }
      return this.resolvedOffset;
   }

   /**
    * Visibility 8 is `View.GONE`: a gone owner contributes no margin. If the target's owner is
    * gone and a gone margin is set, that replaces the normal margin. Example: margin 16 and gone
    * margin 4 with a gone target gives 4.
    */
   public final int getMargin() {
      if (this.owner.visibility == 8) {
         return 0;
      } else {
         int gone = this.goneMargin;
         if (gone != Integer.MIN_VALUE) {
            ConnectionAnchor target = this.target;
            if (target != null && target.owner.visibility == 8) {
               return gone;
            }
         }

         return this.margin;
      }
   }

   /**
    * Depends on ConstraintAnchor.Type ordinal order: 1 and 3, and 2 and 4, are opposite sides.
    * Ordinals 0 and 5-8 have no opposite and return null. Reordering the enum breaks this switch.
    */
   public final ConnectionAnchor getOppositeAnchor() {
      switch (this.type.ordinal()) {
         case 0:
         case 5:
         case 6:
         case 7:
         case 8:
            return null;
         case 1:
            return this.owner.rightAnchor;
         case 2:
            return this.owner.bottomAnchor;
         case 3:
            return this.owner.leftAnchor;
         case 4:
            return this.owner.topAnchor;
         default:
            throw new AssertionError(this.type.name());
      }
   }

   /**
    * True if any dependent is also connected on its opposite side, meaning that widget is
    * constrained from both directions.
    */
   public final boolean hasCenteredDependents() {
      HashSet<ConnectionAnchor> dependents = this.dependents;
      if (dependents == null) {
         return false;
      }
      for (ConnectionAnchor dependent : dependents) {
         if (dependent.getOppositeAnchor().isConnected()) {
            return true;
         }
      }
      return false;
   }

   public final boolean isConnected() {
      return this.target != null;
   }

   /**
    * Same-type pairs are allowed, except that two baselines need both owners to have a baseline.
    * The side ordinals accept only sides on their own axis, plus the matching centre when the
    * target is a guideline. Ordinals 0, 7 and 8 reject every other type. Ordinal 5 rejects left
    * and right, and ordinal 6 rejects baseline and both centres.
    */
   public final boolean isValidConnection(ConnectionAnchor anchor) {
      if (anchor == null) {
         return false;
      }
      ConstraintAnchor.Type ownType = this.type;
      LayoutWidget targetOwner = anchor.owner;
      ConstraintAnchor.Type targetType = anchor.type;
      if (targetType == ownType) {
         return ownType != ConstraintAnchor.Type.BASELINE || targetOwner.hasBaseline && this.owner.hasBaseline;
      }
      switch (ownType.ordinal()) {
         case 0:
         case 7:
         case 8:
            return false;
         case 1:
         case 3: {
            boolean horizontal = targetType == ConstraintAnchor.Type.LEFT || targetType == ConstraintAnchor.Type.RIGHT;
            if (targetOwner instanceof GuidelineWidget) {
               return horizontal || targetType == ConstraintAnchor.Type.CENTER_X;
            }
            return horizontal;
         }
         case 2:
         case 4: {
            boolean vertical = targetType == ConstraintAnchor.Type.TOP || targetType == ConstraintAnchor.Type.BOTTOM;
            if (targetOwner instanceof GuidelineWidget) {
               return vertical || targetType == ConstraintAnchor.Type.CENTER_Y;
            }
            return vertical;
         }
         case 5:
            return targetType != ConstraintAnchor.Type.LEFT && targetType != ConstraintAnchor.Type.RIGHT;
         case 6:
            return targetType != ConstraintAnchor.Type.BASELINE && targetType != ConstraintAnchor.Type.CENTER_X && targetType != ConstraintAnchor.Type.CENTER_Y;
         default:
            throw new AssertionError(ownType.name());
      }
   }

   /**
    * Removes this anchor from its target's dependents and drops that set when it empties. It then
    * clears this anchor's own dependents reference, target, margins and resolved state. Anchors
    * that still point here keep their `target` field.
    */
   public final void reset() {
      ConnectionAnchor target = this.target;
      if (target != null) {
         HashSet<ConnectionAnchor> targetDependents = target.dependents;
         if (targetDependents != null) {
            targetDependents.remove(this);
            if (this.target.dependents.size() == 0) {
               this.target.dependents = null;
            }
         }
      }

      this.dependents = null;
      this.target = null;
      this.margin = 0;
      this.goneMargin = Integer.MIN_VALUE;
      this.resolved = false;
      this.resolvedOffset = 0;
   }

   /**
    * Reuses the existing variable by resetting it, so an anchor keeps the same `SolverVariable`
    * object across solver passes.
    */
   public final void ensureSolverVariable() {
      SolverVariable variable = this.solverVariable;
      if (variable == null) {
         this.solverVariable = new SolverVariable(SolverVariable.Type.UNRESTRICTED, null);
      } else {
         variable.reset();
      }
   }

   public final void setResolvedOffset(int offset) {
      this.resolvedOffset = offset;
      this.resolved = true;
   }

   @Override
   public final String toString() {
      return this.owner.debugName + ":" + this.type.toString();
   }
}
