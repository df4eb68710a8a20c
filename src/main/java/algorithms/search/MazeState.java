/*
 * A maze state whose starting cost copies its parent's, or is zero without one.
 */
package algorithms.search;

public class MazeState extends State {

	public MazeState(String state, State cameFrom) {
		super(state);
		this.setCameFrom(cameFrom);
		if (cameFrom != null) {
			this.setCost((getCameFrom().getCost()));
		}
		else 
			this.setCost(0);
		
	}

}
