/*
 * A constraint-layout barrier: a zero-size line placed just past the outermost edge of its child
 * widgets on one side. `barrierType` picks that side, with 0 as left, 1 as right, 2 as top and 3
 * as bottom. `resolve` tries to fix the position directly from the children's already resolved
 * offsets. When it cannot, `addToSolver` adds inequality and equality rows to the linear solver
 * instead. The `resolved` flag connects the two: `resolve` sets it, and `addToSolver` consumes and
 * clears it.
 */
package app.constraint;

import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;

public final class Barrier extends HelperWidget {
   /**
    * Also indexes `anchors` in `addToSolver`, which is why that method stores left, right, top and
    * bottom at indices 0 to 3.
    */
   public int barrierType;
   /**
    * When true, every child is considered; when false, only children whose `isBarrierCandidate`
    * returns true.
    */
   public boolean allowsGoneWidgets;
   public int margin;
   public boolean resolved;

   public Barrier() {
      this.barrierType = 0;
      this.allowsGoneWidgets = true;
      this.margin = 0;
      this.resolved = false;
   }

   @Override
   public final boolean isHorizontallyResolved() {
      return this.resolved;
   }

   @Override
   public final boolean isVerticallyResolved() {
      return this.resolved;
   }

   /**
    * Succeeds only if every considered child is resolved on the barrier's axis and at least one
    * child exists. It then takes the smallest left or top offset, or the largest right or bottom
    * offset, and adds `margin`. Example: a type 0 barrier with lefts 40, 25 and 60 and margin 8
    * resolves to 25 + 8 = 33; a type 1 barrier with rights 120 and 150 gives 158. Otherwise it
    * returns false and leaves state unchanged.
    */
   public final boolean resolve() {
      boolean allResolved = true;
      for (int i = 0; i < this.childCount; i++) {
         LayoutWidget widget = this.children[i];
         if (this.allowsGoneWidgets || widget.isBarrierCandidate()) {
            if ((this.barrierType == 0 || this.barrierType == 1) && !widget.isHorizontallyResolved()) {
               allResolved = false;
            } else if ((this.barrierType == 2 || this.barrierType == 3) && !widget.isVerticallyResolved()) {
               allResolved = false;
            }
         }
      }

      if (allResolved && this.childCount > 0) {
         int position = 0;
         boolean initialized = false;
         for (int i = 0; i < this.childCount; i++) {
            LayoutWidget widget = this.children[i];
            if (this.allowsGoneWidgets || widget.isBarrierCandidate()) {
               // The first considered child seeds the running value, so the min or max starts from
               // a real offset rather than 0.
               if (!initialized) {
                  if (this.barrierType == 0) {
                     position = widget.getAnchor(ConstraintAnchor.Type.LEFT).getResolvedOffset();
                  } else if (this.barrierType == 1) {
                     position = widget.getAnchor(ConstraintAnchor.Type.RIGHT).getResolvedOffset();
                  } else if (this.barrierType == 2) {
                     position = widget.getAnchor(ConstraintAnchor.Type.TOP).getResolvedOffset();
                  } else if (this.barrierType == 3) {
                     position = widget.getAnchor(ConstraintAnchor.Type.BOTTOM).getResolvedOffset();
                  }
                  initialized = true;
               }

               if (this.barrierType == 0) {
                  position = Math.min(position, widget.getAnchor(ConstraintAnchor.Type.LEFT).getResolvedOffset());
               } else if (this.barrierType == 1) {
                  position = Math.max(position, widget.getAnchor(ConstraintAnchor.Type.RIGHT).getResolvedOffset());
               } else if (this.barrierType == 2) {
                  position = Math.min(position, widget.getAnchor(ConstraintAnchor.Type.TOP).getResolvedOffset());
               } else if (this.barrierType == 3) {
                  position = Math.max(position, widget.getAnchor(ConstraintAnchor.Type.BOTTOM).getResolvedOffset());
               }
            }
         }

         // The margin is added for every side, including the min-based left and top types.
         position += this.margin;
         if (this.barrierType != 0 && this.barrierType != 1) {
            this.setResolvedVertical(position, position);
         } else {
            this.setResolvedHorizontal(position, position);
         }

         this.resolved = true;
         return true;
      } else {
         return false;
      }
   }

   /**
    * Returns 0 for the left and right types, 1 for top and bottom, and -1 for any other type
    * value.
    */
   public final int getOrientation() {
      int type = this.barrierType;
      return type != 0 && type != 1 ? (type != 2 && type != 3 ? -1 : 1) : 0;
   }

   @Override
   public final void addToSolver(LinearSystem system, boolean optimize) {
      // Filling the array in this order makes `anchors[barrierType]` the anchor on the barrier's
      // own side.
      ConnectionAnchor[] anchors = this.anchors;
      ConnectionAnchor left = this.leftAnchor;
      anchors[0] = left;
      ConnectionAnchor top = this.topAnchor;
      anchors[2] = top;
      ConnectionAnchor right = this.rightAnchor;
      anchors[1] = right;
      ConnectionAnchor bottom = this.bottomAnchor;
      anchors[3] = bottom;

      for (int i = 0; i < anchors.length; i++) {
         ConnectionAnchor anchor = anchors[i];
         // Every edge gets a solver variable up front, even the ones no row refers to.
         anchor.solverVariable = system.createObjectVariable(anchor);
      }

      // A type outside 0 to 3 adds only the four edge variables and no rows.
      if (this.barrierType >= 0 && this.barrierType < 4) {
         ConnectionAnchor barrierAnchor = anchors[this.barrierType];
         if (!this.resolved) {
            this.resolve();
         }

         if (this.resolved) {
            // The flag is cleared once the fixed position has been written, so the next solver
            // pass resolves again from fresh child offsets.
            this.resolved = false;
            if (this.barrierType != 0 && this.barrierType != 1) {
               if (this.barrierType != 2 && this.barrierType != 3) {
                  return;
               }
               system.addEquality(top.solverVariable, this.y);
               system.addEquality(bottom.solverVariable, this.y);
            } else {
               system.addEquality(left.solverVariable, this.x);
               system.addEquality(right.solverVariable, this.x);
            }
            return;
         }

         // Looks for a considered child whose dimension behaviour on the barrier's axis is 3 and
         // which has both opposite sides connected. Finding one forces the stronger equality
         // strength below.
         boolean hasMatchConstraintWidgets = false;
         for (int i = 0; i < this.childCount; i++) {
            LayoutWidget widget = this.children[i];
            if (this.allowsGoneWidgets || widget.isBarrierCandidate()) {
               int type = this.barrierType;
               if ((type == 0 || type == 1) && widget.dimensionBehaviour[0] == 3
                     && widget.leftAnchor.target != null && widget.rightAnchor.target != null
                     || (type == 2 || type == 3) && widget.dimensionBehaviour[1] == 3
                     && widget.topAnchor.target != null && widget.bottomAnchor.target != null) {
                  hasMatchConstraintWidgets = true;
                  break;
               }
            }
         }

         // True when some widget attached to these edges is also connected on its opposite side,
         // as with a widget pinned between the barrier and the parent.
         boolean horizontalCentered = left.hasCenteredDependents() || right.hasCenteredDependents();
         boolean verticalCentered = top.hasCenteredDependents() || bottom.hasCenteredDependents();

         boolean applyEquality;
         if (!hasMatchConstraintWidgets) {
            int type = this.barrierType;
            applyEquality = type == 0 && horizontalCentered || type == 2 && verticalCentered
                  || type == 1 && horizontalCentered || type == 3 && verticalCentered;
         } else {
            applyEquality = false;
         }

         // The equality strength is STRENGTH_EQUALITY when widgets are centred against the barrier
         // and no such match-constraint child exists. Otherwise it is STRENGTH_HIGHEST.
         int strength = !applyEquality ? SolverVariable.STRENGTH_HIGHEST : SolverVariable.STRENGTH_EQUALITY;

         // For each considered child, the barrier gets a hard bound plus a softer equality toward
         // that child's edge.
         for (int i = 0; i < this.childCount; i++) {
            LayoutWidget widget = this.children[i];
            if (this.allowsGoneWidgets || widget.isBarrierCandidate()) {
               SolverVariable target = system.createObjectVariable(widget.anchors[this.barrierType]);
               int type = this.barrierType;
               ConnectionAnchor anchor = widget.anchors[type];
               anchor.solverVariable = target;
               ConnectionAnchor anchorTarget = anchor.target;
               int anchorMargin;
               // The child's own margin counts only when its edge is connected to this barrier.
               if (anchorTarget != null && anchorTarget.owner == this) {
                  anchorMargin = anchor.margin;
               } else {
                  anchorMargin = 0;
               }

               // Right and bottom types: the barrier must be at least child edge + `margin` +
               // child margin. Example: right edge 100 with margins 8 and 4 gives barrier ≥ 112.
               if (type != 0 && type != 2) {
                  SolverVariable barrierVariable = barrierAnchor.solverVariable;
                  int offset = this.margin + anchorMargin;
                  ArrayRow row = system.createRow();
                  SolverVariable slack = system.createSlackVariable();
                  slack.strength = 0;
                  row.createRowGreaterThan(barrierVariable, target, slack, offset);
                  system.addConstraint(row);
               } else {
                  SolverVariable barrierVariable = barrierAnchor.solverVariable;
                  int offset = this.margin - anchorMargin;
                  ArrayRow row = system.createRow();
                  SolverVariable slack = system.createSlackVariable();
                  slack.strength = 0;
                  row.createRowLowerThan(barrierVariable, target, slack, offset);
                  system.addConstraint(row);
               }

               system.addEquality(barrierAnchor.solverVariable, target, this.margin + anchorMargin, strength);
            }
         }

         // Keep the barrier's own edges together and inside the parent
         int type = this.barrierType;
         if (type == 0) {
            system.addEquality(right.solverVariable, left.solverVariable, 0, SolverVariable.STRENGTH_FIXED);
            // The barrier edge is tied at highest strength to the parent's far side and at no
            // strength to its near side. The same pattern repeats for the other three types.
            system.addEquality(left.solverVariable, this.parent.rightAnchor.solverVariable, 0, SolverVariable.STRENGTH_HIGHEST);
            system.addEquality(left.solverVariable, this.parent.leftAnchor.solverVariable, 0, SolverVariable.STRENGTH_NONE);
         } else if (type == 1) {
            system.addEquality(left.solverVariable, right.solverVariable, 0, SolverVariable.STRENGTH_FIXED);
            system.addEquality(left.solverVariable, this.parent.leftAnchor.solverVariable, 0, SolverVariable.STRENGTH_HIGHEST);
            system.addEquality(left.solverVariable, this.parent.rightAnchor.solverVariable, 0, SolverVariable.STRENGTH_NONE);
         } else if (type == 2) {
            system.addEquality(bottom.solverVariable, top.solverVariable, 0, SolverVariable.STRENGTH_FIXED);
            system.addEquality(top.solverVariable, this.parent.bottomAnchor.solverVariable, 0, SolverVariable.STRENGTH_HIGHEST);
            system.addEquality(top.solverVariable, this.parent.topAnchor.solverVariable, 0, SolverVariable.STRENGTH_NONE);
         } else if (type == 3) {
            system.addEquality(top.solverVariable, bottom.solverVariable, 0, SolverVariable.STRENGTH_FIXED);
            system.addEquality(top.solverVariable, this.parent.topAnchor.solverVariable, 0, SolverVariable.STRENGTH_HIGHEST);
            system.addEquality(top.solverVariable, this.parent.bottomAnchor.solverVariable, 0, SolverVariable.STRENGTH_NONE);
         }
      }
   }

   @Override
   public final boolean isBarrierCandidate() {
      return true;
   }

   @Override
   public final String toString() {
      String text = outline.StringConcat.concat(new StringBuilder("[Barrier] "), this.debugName, " {");

      for (int i = 0; i < this.childCount; ++i) {
         LayoutWidget widget = this.children[i];
         if (i > 0) {
            text = text + ", ";
         }

         text = text + widget.debugName;
      }

      return text + "}";
   }
}
