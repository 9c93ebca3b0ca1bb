/**
 * A TypeValue for the register that holds a comparison's 1 or 0.
 */
public class CompareValue extends TypeValue {
	
	
	public CompareValue(String reg){
		
		super(reg);
	}
}
