import java.util.Vector;

public class DoubleStats extends Vector{
  /*
  DoubleStats is a Vector of Double values,
  kept in order from greatest to least,
  with simple statistics over them.
  */
  public static boolean flag;

  public void insertSorted(double listMember){
    /*
    The insertSorted method copies the desired
    member, and finds the appropriate place
    to keep the list sorted.
    We run though the list from greatest to
    least to find the appropriate point.
    */
    int placeAt    = 0;
    Double  element = new Double(listMember);
    if (size() == 0){ //the first element
      addElement(element);
      return;
    }
    while (placeAt < size()       &&
      element   < (Double)elementAt(placeAt)){
      placeAt++; 
    }
    
    insertElementAt(element,placeAt);
    
  }//end insertSorted()
  
  public int countOccurrences(double listMember){
    /*
    This returns the number of times
    listMember appears in the list.
    */
    int count = 0;
    Double  element = new Double(listMember);
    if (this.contains(element)){
      int index = indexOf(element);
      while (index < size() && ((Double)elementAt(index)).doubleValue()
      == element.doubleValue()){
        count++;
        index++;
      }
    }        
    return count;  
  }

  public double sum(){
    /*
    Sum adds up all values
    in the list.
    */
    double total = 0.;
    for (int i = 0; i < size(); i++){
      total += ((Double)elementAt(i)).doubleValue();
    }
    return total;
  }
  public double mean(){
    /*
    The mean is the sum of all values
    in that set divided by the number
    of terms.
    */
    return sum()/size();
  }
  
  public double median(){
    /*
    The median is the middle element,
    or, if it has an even number of
    elements, the average of the mid two.
    */
    if (size() == 0){return 0;}
    if (size() % 2 == 1){
      return ((Double)elementAt((size()-1)/2)).doubleValue();
    }else{
      return (((Double)elementAt(size()/2)).doubleValue()+
      ((Double)elementAt((size()/2)-1)).doubleValue())/2;
    }
    
  }   
   public double[] mode(){
    /*
    Return the mode of the list.
    If there is no mode, an empty array is returned.
    */
    Vector       modes    = new Vector();
    int     maxCount  = 1;
    boolean hasMode  = false;   
    double[] testArr = new double[size()];
    if (size()>0){    
      for (int i = 0; i < testArr.length; i++){
        testArr[i] = ((Double)elementAt(i)).doubleValue();
      }
                                                                
    if (testArr.length > 0){Sorter.sort(testArr);}
      double temp = testArr[0];
      for (int i = 1; i < testArr.length; i++){
        hasMode = temp == testArr[i];
      }
      temp = testArr[0];
/*if every entry is the same,
  like 333, then it counts
  as a mode of 3 occurances.*/   
      testArr[0] = countOccurrences(testArr[0]);
      for (int i = 1; i < testArr.length; i++){
        if (testArr[i]==temp)
        {testArr[i] = 0;} else {temp = testArr[i];              
        testArr[i] = countOccurrences(testArr[i]);} 
      }

      temp = testArr[0];
      for (int i=1; i < testArr.length; i++)
      {
       if (testArr[i]!=0)
        {if (testArr[i]!=temp) hasMode = true; temp = testArr[i];}
      }
                                   
    }
     if (!hasMode && testArr.length !=1){return new double[0];}
    
 
    for (int i = 0; i < size(); i++){  
      int occurrences = countOccurrences(((Double)elementAt(i)).doubleValue());
      if (occurrences > maxCount){
        maxCount = occurrences;
        modes.removeAllElements();
      }
      else if (occurrences == maxCount){
        if (!modes.contains(elementAt(i))){
          modes.addElement(elementAt(i));
        }
      }           
    }
//Arrays to return   
    double[] result = new double[modes.size()]; 
    for (int i = 0; i < modes.size(); i++){
      result[i] = ((Double)(modes.elementAt(
          modes.size()-i-1))).doubleValue(); 
    }
    return result;  
  } //end mode()
} //end DoubleStats
